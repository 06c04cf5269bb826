#!/bin/sh
# Builds the stand-in map engine (rtmap_stub.c) into OUTDIR/librtmap-lib.so with the machine's gcc,
# for System.loadLibrary("rtmap-lib") with OUTDIR on java.library.path. JNI headers come from
# $JAVA_HOME/include, else from the JDK that javac belongs to. Works on x86_64 and aarch64 Linux.
set -e
out=${1:?usage: build.sh OUTDIR}
here=$(cd "$(dirname "$0")" && pwd)
jdk=${JAVA_HOME:-}
if [ -z "$jdk" ] || [ ! -f "$jdk/include/jni.h" ]; then
    javac_bin=$(command -v javac) || { echo "build.sh: no JAVA_HOME and no javac on PATH" >&2; exit 1; }
    jdk=$(dirname "$(dirname "$(readlink -f "$javac_bin")")")
fi
[ -f "$jdk/include/jni.h" ] || { echo "build.sh: no jni.h under $jdk/include" >&2; exit 1; }
mkdir -p "$out"
${CC:-gcc} -shared -fPIC -O2 -Wall -Wextra -Wno-unused-parameter \
    -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$out/librtmap-lib.so" "$here/rtmap_stub.c" -lm -lpthread
