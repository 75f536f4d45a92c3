#!/usr/bin/env bash
# Build step run by Maven (generate-sources), from the project folder:
#  1. copies src/main/java to target/app-sources, less the files listed in build/excluded-sources.txt;
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
#     target/classes (target/aar-test: target/test-classes), so that they are on every class path;
#  3. links src/main/res with the AARs' res using Debian's aapt against framework-res.apk: R for the
#     app and for each library package, and target/resources.ap_ for Robolectric's binary resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/app-sources"
cp -r src/main/java "$T/app-sources"
{ grep -v '^\s*\(#\|$\)' build/excluded-sources.txt || true; } | while read -r f; do rm -f "$T/app-sources/$f"; done

unpack() { # $1 folder of .aar files, $2 classes folder
  local aar dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    dir="$1/x/$(basename "$aar" .aar)"
    [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
    # aapt 10 doesn't know attributes newer than Android 10, nor <id> without <item type="id">,
    # nor a format given again for a framework attribute: write those in the form it reads.
    if [ -d "$dir/res" ]; then
      grep -rlE 'android:(lStar|fontVariationSettings|ttcIndex)' "$dir/res" | xargs -r sed -i -E '/android:(lStar|fontVariationSettings|ttcIndex)/d' || true
      find "$dir/res" -path '*/values*/*.xml' | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
      # a forward @id reference, which aapt2 takes, is declared where it stands
      find "$dir/res" -name '*.xml' -not -path '*/values*' | xargs -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  done
  return 0
}
unpack "$T/aar" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"

res=(-S src/main/res)
packages=()
for dir in "$T"/aar/x/*; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# the framework attributes dropped above keep their R fields, on the index of the library's own
# attribute of the same name, which the libraries read when the framework one is absent
find "$T/generated-sources/r" -name R.java | xargs sed -i -E \
  's/^(\s*public static final int )(\w+)_(lStar|fontVariationSettings|ttcIndex)( = [0-9]+;)$/&\n\1\2_android_\3\4/'

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=app.scarysoundeffects.welrevan
PROPS
