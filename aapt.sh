#!/usr/bin/env bash
# Build step run by the pom: unpacks each AAR that Maven copied into target/aar, puts its classes on
# the class path (target/classes; androidx.test's on the test class path) and makes R and the
# resource package with Debian's aapt from src/main/res and the AARs' res.
set -euo pipefail
framework=$1
aar=target/aar
extra=() ; res=()
mkdir -p target/classes target/test-classes target/generated-sources/r
for file in "$aar"/*.aar; do
  dir=${file%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
  case $(basename "$dir") in androidx.test.*) classes=target/test-classes ;; *) classes=target/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -I "$framework" \
  -J target/generated-sources/r -F target/resources.ap_
