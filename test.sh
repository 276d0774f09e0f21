#!/bin/sh
set -e
mvn -q test-compile
# resource ids come from R.java
awk '/ class /{t=$5} / int /{sub(";","",$6); print "com.ralnerex.science11320:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science11320/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -I /usr/share/android-framework-res/framework-res.apk -o target/app.apk
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
