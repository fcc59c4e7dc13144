package loading

class LoadEventDetails
