#!/bin/sh
# Compile check for one developer: what is in the build plus the given paths (taken in as with '+' in
# build-excludes.txt), in its own build folder app/target-NAME, offline. -t: run the tests too.
# TEST=Pattern runs only those test classes.
# Needs one full build first (./build.sh), which installs android-deps and the processor module.
cd "$(dirname "$0")/.."
goal=compile
if [ "$1" = "-t" ]; then goal=test; shift; fi
name=$1; shift
inc=$(echo "$@" | tr ' ' ',')
mvn -B -o -pl app $goal -Dkotlin.daemon.jvm.options=-Xmx12g ${TEST:+-Dtest=$TEST -Dsurefire.failIfNoSpecifiedTests=false} -Dapp.build.dir="$PWD/app/target-$name" -Dstage.include="$inc" > "app/try-$name.log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/)|^e: |error:|Tests run:|FAIL|BUILD' "app/try-$name.log" | sed "s#file://$PWD/app/target-$name/staged/##; s#$PWD/app/target-$name/staged/##" | head -400
echo "try-build: exit $rc (full log: app/try-$name.log)"
exit $rc
