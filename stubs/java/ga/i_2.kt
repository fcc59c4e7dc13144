// Stand-in for the snow player library (not served): the music item a player service plays.
package ga

class i_2
