#!/bin/sh
# Compiles src/main/res with Debian's aapt 1 (Android 10 framework) against the AARs that
# maven-dependency-plugin copied into target/aar; writes target/resources.ap_ for Robolectric and
# R classes for the app and for every library package, compiled into target/classes; and unpacks
# the AARs' classes there too, where kotlinc, javac and surefire all see them.
set -e
A=target/aar
for f in $A/*.aar; do rm -rf ${f%.aar} && unzip -qo $f -d ${f%.aar}; done
# Library resources are written for aapt2 and newer frameworks; turn them into what aapt 1 reads.
rm -rf $A/*/res/*-v3[0-9]*                       # API 30+ qualifiers: framework-res here is API 29
sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#' \
  -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' \
  $A/*/res/values/values.xml
find $A/*/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
# <macro> (material 1.9+) is aapt2-only: inline every @macro/name and drop the definitions
sed -n 's#^ *<macro name="\([^"]*\)">\(.*\)</macro>#s|@macro/\1\\([<"]\\)|\2\\1|g#p' $A/*/res/values/values.xml > target/macros.sed
echo '/<macro /d' >> target/macros.sed
grep -rl -e '@macro/' -e '<macro ' $A/*/res | xargs -r sed -i -f target/macros.sed
S=
for d in $A/*/; do [ -d $d/res ] && S="$S -S $d/res"; done
rm -rf target/r && mkdir -p target/r target/classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r --output-text-symbols target -F target/resources.ap_
# An R class for each library package (its code reads e.g. androidx.appcompat.R.attr.x): the symbols
# of its R.txt, with the ids aapt just gave them in target/R.txt
for d in $A/*/; do
  [ -s $d/R.txt ] || continue
  p=$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' $d/AndroidManifest.xml | tr . /)
  mkdir -p target/r/$p
  sort -s -k2,2 $d/R.txt | awk -v p=$p 'NR == FNR { k = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); id[k] = $0; next }
    FNR == 1 { gsub("/", ".", p); print "package " p "; public final class R {" }
    ($2 " " $3) in id { if ($2 != t) { if (t != "") print "}"; t = $2; print "public static final class " t " {" }
      print "public static final " $1 " " $3 " = " id[$2 " " $3] ";" }
    END { if (t != "") print "}"; print "}" }' target/R.txt - > target/r/$p/R.java
done
for j in $A/*/classes.jar $A/*/libs/*.jar; do [ -f $j ] && unzip -qo $j -d target/classes; done
javac -nowarn -d target/classes $(find target/r -name R.java)
