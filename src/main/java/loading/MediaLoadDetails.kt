package loading

class MediaLoadDetails
