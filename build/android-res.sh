#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Args: basedir builddir extra-R-packages(colon-separated)
# 1) unpack every AAR in target/aar: classes.jar + libs/*.jar -> target/classes (so kotlinc, javac and surefire see them)
#    test-only AARs in target/aar-test -> target/test-classes
# 2) sanitize AAR res for aapt 1, then aapt (Debian, API 29 framework-res): app res + own lib res + AAR res
#    -> app R.java (+ --extra-packages for own library packages), target/R.txt, target/resources.ap_
#    (the apk Robolectric loads in binary resources mode, via test_config.properties)
# 3) one R.java per AAR package holding the symbols of its R.txt with the final ids from target/R.txt
set -euo pipefail
BASE=$1; OUT=$2; EXTRA=${3:-}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
U=$OUT/aar-unpacked; rm -rf "$U" "$OUT/generated-sources/r"; mkdir -p "$U" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"

unpack() { # $1 aar, $2 classes dir
  local n d; n=$(basename "$1" .aar); d=$U/$n
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do unzip -q -o "$j" -d "$2"; done
  return 0
}
shopt -s nullglob
for a in "$OUT"/aar/*.aar; do unpack "$a" "$OUT/classes"; done
for a in "$OUT"/aar-test/*.aar; do   # test-scope AARs not already in the main set (androidx.test:monitor ...)
  [ -f "$OUT/aar/$(basename "$a")" ] && continue
  unpack "$a" "$OUT/test-classes"; rm -rf "$U/$(basename "$a" .aar)"
done

# resource dirs: app first (highest priority), then own library res, then AARs
RES=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/res" ] && RES+=(-S "$BASE/stubs/res")   # resources of the stand-ins in stubs/
OWN=()
[ -n "$EXTRA" ] && IFS=: read -r -a OWN <<< "$EXTRA"
# Pre-AndroidX support/arch AARs (ARouter 1.5.2 pulls support-v4 28) clash with androidx attrs
# ("already defined with incompatible format"): keep their classes, compile no resources for them.
NO_RES='^(com\.android\.support|android\.arch)\.'
for d in "$U"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && ! [[ $n =~ $NO_RES ]]; then
    # aapt 1 (Debian, API 29) predates two forms newer AARs use:
    #  <id name="x"/>  -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/> inside declare-styleable -> no format (redefinition error)
    #  res/*-v30 and newer reference framework resources API 29 lacks (@android:color/system_*): drop them
    find "$d/res" -mindepth 1 -maxdepth 1 -type d | { grep -E -- '-v(3[0-9]|[4-9][0-9])$' || true; } | xargs -r rm -rf
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    #  forward references "@id/x" (aapt2 creates ids on demand, aapt 1 does not) -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
done
# R classes: the app's own (and its own library-style packages, --extra-packages) come from aapt;
# every AAR package gets a small R.java with only the symbols listed in its R.txt, values taken
# from the final app table (target/R.txt). 67 full copies via --extra-packages = 171 MB, javac 23 s.
OWN_PKGS=$(printf '%s\n' "${OWN[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  -J "$OUT/generated-sources/r" ${OWN_PKGS:+--extra-packages "$OWN_PKGS"} \
  --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
pkg_of() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
APP_PKG=$(pkg_of "$BASE/src/main/AndroidManifest.xml")
declare -A RTXT=()
for d in "$U"/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(pkg_of "$d/AndroidManifest.xml")
  [ -z "$p" ] || [ "$p" = "$APP_PKG" ] || [[ ":$OWN_PKGS:" == *":$p:"* ]] && continue
  RTXT[$p]+=" $d/R.txt"
done
for p in "${!RTXT[@]}"; do
  dir=$OUT/generated-sources/r/${p//.//}; mkdir -p "$dir"
  # shellcheck disable=SC2086
  cat ${RTXT[$p]} | awk 'FNR==NR { l[$2" "$3]=$0; next } ($2" "$3) in l && !s[$2" "$3]++ { print l[$2" "$3] }' "$OUT/R.txt" - \
  | LC_ALL=C sort -s -k2,2 | awk -v pkg="$p" '
    BEGIN { print "package " pkg ";\n\npublic final class R {\n  private R() {}" }
    { if ($2 != cur) { if (cur != "") print "  }"; print "  public static final class " $2 " {"; cur = $2 }
      if ($1 == "int[]") { n = $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); print "    public static final int[] " n " = " $0 ";" }
      else print "    public static final int " $3 " = " $4 ";" }
    END { if (cur != "") print "  }"; print "}" }' > "$dir/R.java"
done
echo "aapt: $(( ${#RES[@]} / 2 )) res dirs; R.java for app${OWN_PKGS:+ + $OWN_PKGS} + ${#RTXT[@]} AAR packages"
