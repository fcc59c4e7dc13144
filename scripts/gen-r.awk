# Generates R.java for package `pkg` from aapt's R.txt (first file, final ids).
# If a second file (a library's R.txt) is given, only its symbols are emitted.
# Types listed in `skip` (space-separated) are left out.
# usage: awk -v pkg=com.foo [-v skip="string"] -f gen-r.awk app/R.txt [lib/R.txt] > R.java
FNR == NR {
  key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
  val[key] = v; kind[key] = $1; order[++n] = key; next
}
{ want[$2 " " $3] = 1; filtered = 1 }
END {
  for (i = 1; i <= n; i++) {
    k = order[i]
    if (filtered && !(k in want)) continue
    split(k, p, " "); t = p[1]
    if (index(" " skip " ", " " t " ")) continue
    if (!(t in body)) { types[++nt] = t; body[t] = "" }
    body[t] = body[t] "    public static final " kind[k] " " p[2] " = " val[k] ";\n"
  }
  print "/* Generated from aapt R.txt. Do not edit. */"
  print "package " pkg ";"
  print "public final class R {"
  for (j = 1; j <= nt; j++) {
    t = types[j]
    print "  public static final class " t " {"
    printf "%s", body[t]
    print "  }"
  }
  print "}"
}
