// Stand-in for the snow player library (not served): the annotation that names a player service's saved state.
package ea

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class a_2(val value: String)
