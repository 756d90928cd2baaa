#!/usr/bin/env bash
# Lays out the sources that the app module compiles, as trees of links: the parts listed in parts.txt
# (or the whole of src/main/java with "all"), then stubs/, less the lines of parts.txt that start with "!";
# and beside them (OUT-test) the tests of src/test/java under the same paths.
# With a fourth argument (surefire's -Dtest patterns), only the test classes it names are linked, beside every
# file that is no test class (the tests' helpers).
# Usage: link-parts.sh ROOT OUT listed|all|PARTS_FILE [TEST_PATTERNS]
set -euo pipefail
ROOT=$(cd "$1" && pwd); OUT=$2; MODE=$3; TESTS=${4:-}
[[ $TESTS == '${test}' ]] && TESTS=
SRC=$ROOT/src/main/java
TEST_SRC=$ROOT/src/test/java
TEST_OUT=$OUT-test
rm -rf "$OUT" "$TEST_OUT"; mkdir -p "$OUT" "$TEST_OUT"
LIST=$ROOT/parts.txt; [[ -f $MODE ]] && LIST=$MODE
mapfile -t LINES < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' || true)
if [[ $MODE == all ]]; then
  cp -rsf "$SRC/." "$OUT/"
  [[ -d $TEST_SRC ]] && cp -rsf "$TEST_SRC/." "$TEST_OUT/"
else
  for p in "${LINES[@]}"; do
    [[ $p == !* ]] && continue
    for pair in "$SRC:$OUT" "$TEST_SRC:$TEST_OUT"; do
      from=${pair%%:*}; to=${pair#*:}
      [[ -e $from/$p ]] || continue
      mkdir -p "$to/$(dirname "$p")"
      cp -rsf "$from/$p" "$to/$p"
    done
  done
fi
[[ -d $ROOT/stubs ]] && cp -rsf "$ROOT/stubs/." "$OUT/"
for p in "${LINES[@]}"; do
  [[ $p == !* ]] && rm -rf "${OUT:?}/${p#!}" "${TEST_OUT:?}/${p#!}"
done
if [[ -n $TESTS ]]; then
  IFS=, read -ra PATTERNS <<< "$TESTS"
  while IFS= read -r f; do
    name=$(basename "${f%.*}"); keep=
    for pat in "${PATTERNS[@]}"; do pat=${pat##*/}; pat=${pat%%#*}; pat=${pat%.*}
      [[ $name == $pat ]] && keep=1; done
    [[ -n $keep ]] || rm -f "$f"
  done < <(find "$TEST_OUT" \( -name '*Test.java' -o -name '*Test.kt' -o -name '*Tests.java' -o -name '*Tests.kt' \))
fi
echo "link-parts: $(find "$OUT" \( -name '*.kt' -o -name '*.java' \) | wc -l) source files," \
  "$(find "$TEST_OUT" \( -name '*.kt' -o -name '*.java' \) | wc -l) test files ($MODE)"
