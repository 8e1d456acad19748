#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs' classes into target/classes,
# links the app's resources with theirs through Debian's aapt (R classes of every library package),
# keeps the ids of the committed R.java through a generated public.xml, and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${T:-target}"); MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}; RES=${RES:-src/main/res}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/gen-res" "$T/generated-sources/r" "$T/r1"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/gen-res/values" "$T/generated-sources/r" "$T/r1"
res=(); pkgs=()
for a in "$T"/aars-test/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar/$n"; out="$T/classes"
  [ -f "$T/aars/$n.aar" ] || out="$T/test-classes"
  unzip -q -o "$a" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 refuses three forms that these AARs use; rewrite the unpacked copies.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
    res+=(-S "$d/res"); pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
app=(); [ -d "$RES" ] && app=(-S "$RES")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${app[@]}" "${res[@]}" --extra-packages "$extra" \
  -I "$FW" -J "$T/r1" --output-text-symbols "$T/r1"
# public.xml: every name of the committed R.java that exists keeps its number (R.style.A_B is the style A.B;
# aapt 1 wants a public id declared in values too).
awk 'NR == FNR { if ($1 == "int") have[$2 " " $3] = 1; next }
  /static final class/ { type = $5 }
  /public static final int/ { name = $5; id = $7; sub(/;/, "", id)
    if ((type " " name) in have) { if (type == "style") gsub(/_/, ".", name)
      if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, id } }' \
  "$T/r1/R.txt" src/main/java/com/bellerio/sketch/R.java > "$T/public.tmp"
{ echo '<resources>'; cat "$T/public.tmp"; echo '</resources>'; } > "$T/gen-res/values/public.xml"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$T/gen-res" "${app[@]}" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_"
rm -f "$T/generated-sources/r/com/bellerio/sketch/R.java"
B=$(pwd)
printf '%s\n' "android_merged_manifest=$B/$MANIFEST" "android_merged_assets=$B/src/main/assets" \
  "android_resource_apk=$T/resources.ap_" "android_custom_package=com.bellerio.sketch" \
  > "$T/test-classes/com/android/tools/test_config.properties"
