#!/usr/bin/env bash
# Run by Maven (generate-sources) in target/: unpacks the AARs that copy-dependencies put in aar/,
# puts their classes into classes/, and has aapt make R for the app and every AAR with resources,
# and app.apk, the resources package that Robolectric reads.
set -e
framework_res=$1
mkdir -p classes generated-sources/r
res=; pkgs=
for a in aar/*.aar; do
  d=aar/$(basename "$a" .aar)
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]; then
    # aapt 1 rejects <id name=.../> in values
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -I "$framework_res" -M ../src/main/AndroidManifest.xml \
  -A ../src/main/assets -S ../src/main/res $res --extra-packages "${pkgs#:}" \
  -J generated-sources/r -F app.apk
