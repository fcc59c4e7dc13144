/*
 * Carries one ring and has no behaviour of its own.
 */
package event

import com.altetec.freering.data.bean.ring.RingDataBean

class PlayEvent(val ring: RingDataBean)
