# Compiles R and packs the resources with aapt; 'make test' checks R's ids against the pack.
CP = build/classes:/usr/share/java/junit4.jar

build:
	javac -d build/classes src/main/java/com/Jalratia/JingleBalls/R.java
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F build/resources.ap_

test: build
	javac -cp $(CP) -d build/classes src/test/java/com/Jalratia/JingleBalls/*.java
	java -cp $(CP) org.junit.runner.JUnitCore com.Jalratia.JingleBalls.RTest

.PHONY: build test
