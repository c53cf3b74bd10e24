#!/usr/bin/env bash
# aapt-link.sh TARGET_DIR MANIFEST APP_RES FRAMEWORK_APK R_GEN_DIR OUT_APK CLASSES_DIR R_JAVA
# 1. unzips each target/aar-files/*.aar into target/aar/<name>/
# 2. extracts each AAR's classes.jar and libs/*.jar into CLASSES_DIR (target/classes)
# 3. copies the app's res/ and adds values/public.xml + ids.xml made from the given R.java, so that
#    aapt gives every resource res/ holds (and every given id) the number R.java names
# 4. links that res/ plus every AAR's res/ (as overlays) against framework-res.apk, writes
#    R.java for every AAR package (--extra-packages) and the resource apk for Robolectric.
set -euo pipefail
target=$1 manifest=$2 app_res=$3 fw=$4 gen=$5 out=$6 classes=$7 r_java=$8
files="$target/aar-files" aar_dir="$target/aar"
mkdir -p "$aar_dir" "$classes"
for f in "$files"/*.aar; do
  d="$aar_dir/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # aapt1 cannot read two aapt2-era forms in AAR values: <id name=".."/> and a format= on a
    # framework attr inside <declare-styleable> ("Attribute android:alpha has already been defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      # aapt1 rejects a forward @id/x before the @+id/x in the same layout: make every one @+id
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF'
    done
  fi
done
res="$target/app-res"
rm -rf "$res"; cp -r "$app_res" "$res"; mkdir -p "$res/values"
# names res/ defines: file names per type, and value names (a style's dots read as R's underscores)
defined=$( (cd "$res" && for f in */*; do t=${f%%/*}; n=${f#*/}; echo "${t%%-*} ${n%%.*}"; done)
  sed -n -E -e 's/.*<(color|string|dimen|style)[[:space:]][^>]*name="([^"]*)".*/\1 \2/p' \
    -e 's/.*<item name="([^"]*)" type="([a-z]*)".*/\2 \1/p' "$res"/values*/*.xml | tr . _ )
awk -v defined="$defined" -v ids="$res/values/ids.xml" '
  BEGIN { n = split(defined, d, "\n"); for (i = 1; i <= n; i++) have[d[i]] = 1
          print "<resources>"; print "<resources>" > ids }
  /static final class/ { type = $5 }
  /static final int/ { name = $5; id = $7; sub(";", "", id)
    if (type == "id") print "  <item type=\"id\" name=\"" name "\"/>" > ids
    else if (!((type " " name) in have)) next
    if (type == "style") gsub("_", ".", name)
    if (type == "anim") id += 65536  # to type 2: aapt1 needs attr at type 1; SwapTypes swaps them back
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id }
  END { print "</resources>"; print "</resources>" > ids }' "$r_java" > "$res/values/public.xml"
args=(-S "$res")
pkgs=()
for d in "$aar_dir"/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$out")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${args[@]}" -I "$fw" \
  -J "$gen" --extra-packages "$extra" -F "$out"
# the app keeps its own hand-written R.java (fixed ids through res/values/public.xml)
rm -f "$gen/${app_pkg//.//}/R.java"
java "$(dirname "$0")/SwapTypes.java" "$out"
find "$gen" -name R.java -exec sed -i -e 's/0x7f01/0x7fXX/g; s/0x7f02/0x7f01/g; s/0x7fXX/0x7f02/g' {} +
echo "aapt: linked $(( ${#args[@]} / 2 )) res dirs, R for ${#pkgs[@]} packages -> $out"
