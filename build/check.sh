#!/usr/bin/env bash
# Compiles the given source folders (Kotlin, then Java) against the libraries, the generated R classes and the
# default set that `mvn compile` left in the build dir, without touching that dir. Prints the errors.
# Usage: build/check.sh OUTDIR DIR... ; env BUILD (default: <repo>/target) picks the build dir to read.
set -u
here=$(cd "$(dirname "$0")/.." && pwd)
out=$1; shift
build=${BUILD:-$here/target}
m2=${M2:-$HOME/.m2/repository}
kc=$m2/org/jetbrains/kotlin
kver=2.1.21
compiler=$kc/kotlin-compiler/$kver/kotlin-compiler-$kver.jar:$kc/kotlin-stdlib/$kver/kotlin-stdlib-$kver.jar:$kc/kotlin-reflect/$kver/kotlin-reflect-$kver.jar:$kc/kotlin-script-runtime/$kver/kotlin-script-runtime-$kver.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
cp="$build/classes:$(cat "$build/jars.txt")"
rm -rf "$out"; mkdir -p "$out"
# The Hilt_X bases (build/hilt.py) of the @AndroidEntryPoint(Base::class) classes, when the app's folders are given.
hilt=""
rm -rf "$out.hilt" "$out.hilt-app"
for d in "$@"; do
  case "$(cd "$d" && pwd)" in "$here/src/main/java"|"$here/src/main/java/com"|"$here/src/main/java/com/dratabex")
    hilt="$out.hilt $out.hilt-app";;
  esac
done
[ -n "$hilt" ] && python3 "$here/build/hilt.py" $hilt "$here/src/main/java" >/dev/null
java -Xmx${KMX:-3g} -cp "$compiler" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 \
  -Xno-call-assertions -Xno-param-assertions -Xnullability-annotations=@android.annotation:ignore -api-version 2.0 -language-version 2.0 -cp "$cp" -d "$out" "$@" $hilt 2>&1 | grep -v "^warning:"
krc=${PIPESTATUS[0]}
javas=$(find "$@" -name '*.java')
if [ -n "$javas" ]; then
  javac -nowarn -Xmaxerrs 100000 -proc:none --release 17 -encoding UTF-8 -cp "$out:$cp" -d "$out" $javas 2>&1 | grep -v "^Note:"
  jrc=${PIPESTATUS[0]}
else jrc=0; fi
echo "check: kotlin rc=$krc java rc=$jrc"
