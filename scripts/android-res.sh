#!/usr/bin/env bash
# aapt v1 over the app's res + every library AAR's res:
#   -> <build>/android/resources.ap_ (binary resources for Robolectric), <build>/android/R.txt
#   -> <build>/generated-sources/android-r: R.java for the app package (all symbols) and for
#      every library package (the symbols of its R.txt), ids from the single merged table
#      and for every package in [extra-packages] (colon-separated; all symbols, like the app's)
#   -> <build>/test-classes/com/android/tools/test_config.properties (Robolectric)
# usage: android-res.sh <app-basedir> <app-builddir> <framework-res.apk> <unpacked-aar-dir> [extra-packages]
set -euo pipefail
base=$(cd "$1" && pwd); build=$2; fw=$3; libs=$4; extra=${5:-}
here=$(cd "$(dirname "$0")" && pwd)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }
manifest=$base/src/main/AndroidManifest.xml
work=$build/android; gen=$build/generated-sources/android-r
rm -rf "$work" "$gen"; mkdir -p "$work/aapt-r" "$gen"

shopt -s nullglob
libdirs=("$libs"/*/)
args=(package -f --auto-add-overlay -M "$manifest" -I "$fw"
      -F "$work/resources.ap_" -J "$work/aapt-r" --output-text-symbols "$work")
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")      # first -S wins
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
for d in "${libdirs[@]}"; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
done
aapt "${args[@]}"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
rjava() {  # rjava <package> [symbol-filter R.txt]; skips the types whose R$<type>.java the sources hold
  local pkg=$1 skip="" f; shift; mkdir -p "$gen/${pkg//.//}"
  for f in "$base/src/main/java/${pkg//.//}"/R\$*.java; do f=${f##*R\$}; skip="$skip ${f%.java}"; done
  awk -v pkg="$pkg" -v skip="$skip" -f "$here/gen-r.awk" "$work/R.txt" "$@" > "$gen/${pkg//.//}/R.java"
}
app_pkg=$(pkg_of "$manifest")
rjava "$app_pkg"
IFS=: read -r -a extras <<< "$extra"
for pkg in "${extras[@]}"; do [ -n "$pkg" ] && rjava "$pkg"; done
declare -A files=()
for d in "${libdirs[@]}"; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(pkg_of "$d/AndroidManifest.xml"); [ "$pkg" = "$app_pkg" ] && continue
  files[$pkg]="${files[$pkg]:-} $d/R.txt"
done
for pkg in "${!files[@]}"; do
  # shellcheck disable=SC2086
  cat ${files[$pkg]} > "$work/R-$pkg.txt"; rjava "$pkg" "$work/R-$pkg.txt"
done

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$work/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-res: ${#libdirs[@]} libraries, R.java for $app_pkg + ${#files[@]} library packages"
