package decoder

class DecoderStats
