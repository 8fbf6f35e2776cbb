#!/bin/sh
# Makes the asset database from its checked-in schema: src/main/schema/calender_hindi.sql -> $1/calender_hindi.db
# (tables and columns only, no rows). Run from the project directory before aapt packs the assets, e.g.
#   sh src/main/schema/make-db.sh target/assets   (and pass target/assets to aapt with -A)
set -e
out=${1:-target/assets}
mkdir -p $out
rm -f $out/calender_hindi.db
sqlite3 $out/calender_hindi.db < src/main/schema/calender_hindi.sql
