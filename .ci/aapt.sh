#!/bin/sh
# Unpacks the AARs Maven copied to target/aar (classes into target/classes, res/ for aapt), then makes R
# and target/resources.ap_ with Debian's aapt (aapt 1).
set -e
cd "$(dirname "$0")/.."
rm -rf target/libres target/generated-sources/r && mkdir -p target/libres target/generated-sources/r target/classes
S=""; P=""
for a in target/aar/*.aar; do
  n=$(basename "$a" .aar); d=target/aar/$n
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*')
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    cp -r "$d/res" "target/libres/$n"
    # aapt 1 does not know aapt 2's <id name="x"/> form.
    find "target/libres/$n" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S target/libres/$n"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  $A -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages "com.example.gift$P" -F target/resources.ap_
