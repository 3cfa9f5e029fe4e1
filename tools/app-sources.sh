#!/usr/bin/env bash
# The app's source folders that are in the build, laid out under one source root by package
# (links to the folders of 001_com), so that Kotlin finds the Java classes by their package and the
# first commit's copies of aapt's R.java never sit on a source path.
# Usage: app-sources.sh <basedir> <root to lay out> <space-separated folders/files under com/renvaro/coaching, or "all">
set -euo pipefail
APP=$1/001_com/src/main/java/com/renvaro/coaching; ROOT=$2; LIST=$3
[ "$LIST" = all ] && LIST="App.kt $(cd "$APP" && ls -d */ | tr -d /)"
rm -rf "$ROOT"; mkdir -p "$ROOT/com/renvaro/coaching"
for p in $LIST; do
  mkdir -p "$(dirname "$ROOT/com/renvaro/coaching/$p")"
  ln -s "$APP/$p" "$ROOT/com/renvaro/coaching/$p"
done
