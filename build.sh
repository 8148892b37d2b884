#!/bin/bash
# Does the Android Gradle plugin's work: aapt2, javac, then the test.
set -e
npm install
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p a r classes/com/android/tools
aapt2 compile --dir $C/res -o r/capacitor.zip
for f in dependency/*.aar; do
  d=a/$(basename $f .aar) && unzip -qo $f -d $d
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o r/${d#a/}.zip
  P=$P:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
  -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} r/*.zip
CP=$(echo dependency/*.jar a/*/classes.jar | tr ' ' :)
javac -d classes -cp $CP $(find ../src $C/java gen -name '*.java')
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
java -cp classes:$CP org.junit.runner.JUnitCore dev.starterkit.app.MainActivityTest
