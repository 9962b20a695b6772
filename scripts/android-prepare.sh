#!/bin/sh
# Prepares the Android side of the Maven build (run by maven-antrun in generate-sources):
#  1. target/src: the sources that are built, src/main/java and stubs/src/main/java less the files
#     that README.md lists under "Files left out of the build";
#  2. each AAR that maven-dependency-plugin copied to target/aar: its classes unpacked into
#     target/classes, its res/ made readable for Debian's aapt;
#  3. com.joyfun.umalltoday.R and the libraries' R classes from src/main/res, stubs/src/main/res (stand-ins)
#     and the AARs' res/ (aapt), and target/resources.ap_ with the config that tells Robolectric where it is.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src
mkdir -p $T/src $T/classes $T/test-classes/com/android/tools
cp -rs "$PWD/src/main/java/." $T/src/
cp -rs "$PWD/stubs/src/main/java/." $T/src/
sed -n '/<!-- excluded:start -->/,/<!-- excluded:end -->/p' README.md \
  | sed -n 's/^- `\(src\/main\/java\/[^`]*\)`.*/\1/p' \
  | while read -r f; do rm -f "$T/src/${f#src/main/java/}"; done

RES_ARGS=""
# the customer-service SDK stand-in reads its ids from its own R, as the SDK does
PKGS=":com.qiyukf.unicorn"
for aar in $T/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    # keep the Kotlin module files: top-level functions resolve through them
    [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then
      # Debian's framework-res is older than API 31: leave out what is only for newer releases.
      find "$dir/res" -maxdepth 1 -type d | grep -E -- '-v(3[1-9]|[4-9][0-9])' | xargs -r rm -rf
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      # Debian's aapt predates these forms: <id name=".."/> and the android:lStar attribute.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
        -e 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
        -e '/<attr name="android:lStar"\/>/d' \
        -e '/<item name="android:lStar">/d' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g' {} +
      # ... and <macro>: each @macro/x is replaced by the macro's value.
      python3 - "$dir/res" <<'PY'
import os, re, sys
macros = {}
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
for f in files:
    text = open(f, encoding='utf-8').read()
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value.strip()
for f in files:
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
PY
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    RES_ARGS="$RES_ARGS -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/src \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/src/main/res $RES_ARGS $([ -d src/main/assets ] && echo -A src/main/assets) \
  ${PKGS:+--extra-packages ${PKGS#:}} -I $FRAMEWORK -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.joyfun.umalltoday
CFG
