#!/usr/bin/env bash
# Compiles everything (profile "all") in target/all and writes the remaining compiler errors to target/all-errors.txt,
# with a count per package folder.
cd "$(dirname "$0")/.." || exit 1
MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}" mvn -B -Pall -Dbuild.dir="$PWD/target/all" -Dkotlin.compiler.incremental=false compile > target/all-build.log 2>&1
grep -E '^\[ERROR\] /|error:' target/all-build.log | sort -u > target/all-errors.txt
sed -E 's|^\[ERROR\] ||; s|^.*/src/main/java/||; s|^.*/stubs/|stubs/|' target/all-errors.txt | cut -d: -f1 | xargs -r -n1 dirname | sort | uniq -c | sort -rn
echo "$(wc -l < target/all-errors.txt) error lines in target/all-errors.txt"
