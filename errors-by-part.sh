#!/bin/sh
# Compiles every file of src/main/java except the permanent stay-outs (the lines of build-excludes.txt above
# "# --- not compiling yet") and prints the compile errors, counted and listed by part of ../shared/PARTS.md.
# kotlinc stops the build before javac, so the Java files are checked by javac on their own, against the classes of
# the last green build (target/classes): until the Kotlin files compile, a Java file that names a Kotlin class of
# the unfinished part shows "cannot find symbol" for it too.
# Usage: sh errors-by-part.sh [PART]   (e.g. P-calendar: only that part's errors are listed; the counts are for all)
# Output: target/errors/<part>.txt (every error of that part), a summary on standard output.
set -u
parts=${PARTS_TSV:-../shared/parts.tsv}
t=target; mkdir -p $t/errors; rm -f $t/errors/*.txt
sed '/^# --- not compiling yet/,$d' build-excludes.txt > $t/all-excludes.txt
mvn -B compile -Dexcludes.file=$(pwd)/$t/all-excludes.txt > $t/errors/kotlin.log 2>&1
# Kotlin: "[ERROR] file:///.../target/src/<path>:<line>:<col> <message>", printed twice by Maven
sed -n 's#^\[ERROR\] file://.*/target/src/\([^:]*\):\([0-9]*\):[0-9]* \(.*\)#\1\t\2\tkotlin: \3#p' $t/errors/kotlin.log | sort -u > $t/errors/all.tsv
mvn -B -q dependency:build-classpath -Dmdep.outputFile=$(pwd)/$t/classpath.txt > /dev/null 2>&1
find $t/src -name '*.java' > $t/javafiles.txt
mkdir -p $t/javac-check
javac -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -d $t/javac-check \
  -cp $t/classes:$(cat $t/classpath.txt) @$t/javafiles.txt 2> $t/errors/javac.log > /dev/null
sed -n 's#^target/src/\([^:]*\):\([0-9]*\): error: \(.*\)#\1\t\2\tjava: \3#p' $t/errors/javac.log >> $t/errors/all.tsv
awk -F'\t' -v out=$t/errors '
  NR == FNR { part[$1] = $2; next }
  { p = ($1 in part) ? part[$1] : "(not in parts.tsv)"; n[p]++; files[p, $1] = 1
    print $1 ":" $2 ": " $3 > (out "/" p ".txt") }
  END {
    for (k in files) { split(k, a, SUBSEP); f[a[1]]++ }
    for (p in n) { printf "%7d errors in %4d files  %s\n", n[p], f[p], p; total += n[p] }
    printf "%7d errors in all\n", total
  }' "$parts" $t/errors/all.tsv | sort -k1,1nr
if [ -n "${1:-}" ] && [ -f $t/errors/$1.txt ]; then cat $t/errors/$1.txt; fi
echo "Every error of a part: $t/errors/<part>.txt"
