#!/bin/bash
# Build step run by Maven in generate-sources: puts the classes of the AAR dependencies that
# maven-dependency-plugin copied to target/aar/{main,test} onto the class paths, and compiles the
# app's resources with those of the AARs by Debian's aapt (R classes for the libraries, and the
# resource package that Robolectric reads). The committed R.java stays the app's R.
set -euo pipefail
T=target; A=$T/aar; R=$T/generated-sources/r; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $A/x $A/res $R $T/assets; mkdir -p $A/x $A/res $R $T/classes $T/test-classes $T/assets

unpack() { # unpack AAR CLASSES_DIR
  local d=$A/x/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for f in $A/main/*.aar; do unpack "$f" $T/classes; done
for f in $A/test/*.aar; do [ -f $A/main/$(basename "$f") ] || unpack "$f" $T/test-classes; done

# Library resources, with the fix-ups that aapt1 needs.
args=(); pkgs=()
for f in $A/main/*.aar; do
  n=$(basename "$f" .aar); d=$A/x/$n
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
  [ -d $d/assets ] && cp -r $d/assets/. $T/assets/
  [ -n "$(ls -A $d/res 2>/dev/null)" ] || continue
  cp -r $d/res $A/res/$n; args+=(-S $A/res/$n)
  find $A/res/$n -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find $A/res/$n -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

# aapt1 has no res/navigation: each graph goes in as xml/ with a navigation alias to it.
app=$A/res/app; cp -r src/main/res $app; mkdir -p $app/xml
{ echo '<resources>'
  for g in $app/navigation/*.xml; do
    g=$(basename $g .xml); mv $app/navigation/$g.xml $app/xml/
    echo "<item type=\"navigation\" name=\"$g\">@xml/$g</item>"
  done
  echo '</resources>'; } > $app/values/navigation.xml
rmdir $app/navigation

aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S $app "${args[@]}" -I $FW \
  -J $R -m --extra-packages $(IFS=:; echo "${pkgs[*]}") -F $T/resources.ap_

# The committed R.java must give each resource the id that aapt gave it (res/values/public.xml).
python3 - $R/com/cynevik/pinmachine/R.java src/main/java/com/cynevik/pinmachine/R.java <<'EOF'
import re, sys
def ids(path):
    kind, found = None, {}
    for line in open(path):
        m = re.search(r'class (\w+)', line)
        kind = m.group(1) if m else kind
        m = re.search(r'int (\w+) ?= ?(0x7f\w+);', line)
        if m: found[kind, m.group(1)] = m.group(2)
    return found
built, given = ids(sys.argv[1]), ids(sys.argv[2])
wrong = [k for k in given if k in built and built[k] != given[k]]
if wrong: sys.exit("R.java and aapt disagree on %s" % wrong)
EOF
rm $R/com/cynevik/pinmachine/R.java
