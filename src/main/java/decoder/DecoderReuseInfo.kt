package decoder

class DecoderReuseInfo
