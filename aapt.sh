#!/bin/sh
# Unpacks the AARs that copy-dependencies put in target/dependency (classes into target/classes) and makes R
# with Debian's aapt from the app's resources and theirs; Maven compiles target/gen with the sources.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res="-S ../src/main/res" packages=""
for f in dependency/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $res -A ../src/main/assets \
  -J gen --extra-packages "${packages#:}" -F chess.ap_
