#!/usr/bin/env bash
# Makes what the Android Gradle plugin would: the AARs unzipped, their res merged with the app's by
# Debian's aapt (v1), R for the app and for each library package, the resources apk, the manifest
# and the assets that Robolectric loads.  Usage: aapt.sh <basedir> <target dir> <app package>
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
OUT=$T/aapt; GEN=$T/generated-sources/aapt
mkdir -p "$OUT" "$GEN"

unzip_aars() { # <dir of .aar files> <dir to unzip into>
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' | while read -r f; do
    d=$2/${f#$1/}; d=${d%.aar}
    [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  done
}
unzip_aars "$T/aar-files" "$T/aar"
unzip_aars "$T/aar-files-test" "$T/aar-test"

# Framework attributes that aapt's framework-res (API 29) knows.
[ -s "$OUT/fw-attrs.txt" ] || aapt dump resources "$FW" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$OUT/fw-attrs.txt"

# Library res, staged and mended where aapt v1 refuses what newer tools accept.
rm -rf "$OUT/lib" "$OUT/new-attrs.txt"; mkdir -p "$OUT/lib"
LIBS=()
i=0
for d in $(find "$T/aar" -name AndroidManifest.xml -printf '%h\n' | sort); do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  i=$((i+1)); s=$OUT/lib/$i; cp -r "$d/res" "$s"
  find "$s" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$s" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  find "$s" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  # android: attributes newer than API 29 become local ones, so their styleable fields still exist.
  { grep -rhoE 'android:[A-Za-z0-9_]+' "$s" || true; } | sed 's/android://' | sort -u | comm -23 - "$OUT/fw-attrs.txt" | tee -a "$OUT/new-attrs.txt" |
  while read -r a; do
    find "$s" -path '*/values*' -name '*.xml' -exec sed -i -e "s#name=\"android:$a\"#name=\"android_$a\"#g" {} +
    find "$s" -name '*.xml' -not -path '*/values*' -exec sed -i -E -e "s#android:$a=\"[^\"]*\"##g" {} +
  done
  LIBS+=(-S "$s")
  echo "$d" > "$OUT/lib/$i.src"
done

# The app's res, with the drawable ids that material's checked-in R$drawable holds pinned.
rm -rf "$OUT/res"; cp -r "$BASE/src/main/res" "$OUT/res"; mkdir -p "$OUT/res/values"
{ echo '<resources>'; sort -u "$OUT/new-attrs.txt" | sed 's#.*#  <attr name="android_&" format="reference|string|integer|boolean|color|float|dimension|fraction"/>#'
  echo '</resources>'; } > "$OUT/res/values/new-attrs.xml"
RD=$BASE/src/main/java/com/google/android/material/R\$drawable.java
if [ -f "$RD" ]; then
  find "$OUT/lib" "$OUT/res" -path '*/drawable*' -type f | sed 's#.*/##; s#\..*##' | sort -u > "$OUT/drawables.txt"
  { echo '<resources>'
    sed -n 's/.*int \([a-z0-9_]*\) = \([0-9]*\);.*/\1 \2/p' "$RD" | while read -r n v; do
      grep -qx "$n" "$OUT/drawables.txt" && printf '  <public type="drawable" name="%s" id="0x%08x"/>\n' "$n" "$v"
    done
    echo '</resources>'; } > "$OUT/res/values/public.xml"
fi

# Assets: the word database built from its SQL source, and src/main/assets.
rm -rf "$OUT/assets"; mkdir -p "$OUT/assets"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
[ -f "$BASE/src/main/sql/sat.sql" ] && sqlite3 "$OUT/assets/sat" < "$BASE/src/main/sql/sat.sql"

cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
rm -f "$OUT/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors -I "$FW" -M "$OUT/AndroidManifest.xml" \
  -S "$OUT/res" "${LIBS[@]}" -A "$OUT/assets" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# An R for each library package, with that library's symbols and the ids of the merged table.
for d in $(find "$T/aar" -name R.txt -printf '%h\n' | sort); do
  lp=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$lp" ] && [ "$lp" != "$PKG" ] && [ -s "$d/R.txt" ] || continue
  skip=""; [ "$lp" = com.google.android.material ] && [ -f "$RD" ] && skip=drawable
  mkdir -p "$GEN/${lp//.//}"
  awk -v pkg="$lp" -v skip="$skip" '
    FNR==NR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); app[k]=v; next }
    { k=$2" "$3; if ($2==skip || seen[k]++) next; v=(k in app)?app[k]:($1=="int[]"?"{ }":"0");
      out[$2]=out[$2] "    public static " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in out) print "  public static final class " t " {\n" out[t] "  }"
          print "}" }' "$OUT/R.txt" "$d/R.txt" > "$GEN/${lp//.//}/R.java"
done
