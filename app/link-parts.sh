#!/usr/bin/env bash
# Lays out the sources that the app module compiles, as a tree of links: the parts listed in parts.txt
# (or the whole of src/main/java with "all"), then stubs/, less the lines of parts.txt that start with "!".
# Usage: link-parts.sh ROOT OUT listed|all|PARTS_FILE
set -euo pipefail
ROOT=$(cd "$1" && pwd); OUT=$2; MODE=$3
SRC=$ROOT/src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
LIST=$ROOT/parts.txt; [[ -f $MODE ]] && LIST=$MODE
mapfile -t LINES < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' || true)
if [[ $MODE == all ]]; then
  cp -rsf "$SRC/." "$OUT/"
else
  for p in "${LINES[@]}"; do
    [[ $p == !* ]] && continue
    mkdir -p "$OUT/$(dirname "$p")"
    cp -rsf "$SRC/$p" "$OUT/$p"
  done
fi
[[ -d $ROOT/stubs ]] && cp -rsf "$ROOT/stubs/." "$OUT/"
for p in "${LINES[@]}"; do
  [[ $p == !* ]] && rm -rf "${OUT:?}/${p#!}"
done
echo "link-parts: $(find "$OUT" \( -name '*.kt' -o -name '*.java' \) | wc -l) source files ($MODE)"
