#!/usr/bin/env bash
# The start, after ./build.sh: the API stand-in (stubs/server) on the port of src/main/res/values/api.xml, then
# start/Start.java runs the app from its launcher activity under Robolectric and taps the view ids given.
#   ./start.sh [view-id...]   e.g. ./start.sh agree
set -euo pipefail
cd "$(dirname "$0")"
out=target/start
[ -f $out/classpath.txt ] || { echo "run ./build.sh first" >&2; exit 1; }
cp=app/target/test-classes:app/target/classes:$(cat $out/classpath.txt)
rm -f $out/*-*.txt
javac -nowarn -d $out/classes -cp "$cp" start/Start.java
port=$(sed -n 's#.*://[^:/]*:\([0-9]*\)/.*#\1#p' src/main/res/values/api.xml)
(cd stubs/server && exec java ApiServer.java "$port") > $out/api-server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
for _ in $(seq 300); do (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null && break; sleep 0.2; done
android=$(grep -o '[^:]*/android-all-[^:]*\.jar' <<< "$cp")
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true -Drobolectric.dependency.dir="$(dirname "$android")" -cp "$out/classes:$cp" Start "$@"
