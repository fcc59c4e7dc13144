package androidx.media3.exoplayer.analytics

/** The rename listener of a works file: o is the WorksListFragment, p the WmFileEntity, q the ResetNameDialog. */
class q0_2(val o: Any, val p: Any, val q: Any)
