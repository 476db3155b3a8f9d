#!/bin/sh
# Starts the program. The argument is the data folder, where each plug-in keeps its XML file.
here=$(cd "$(dirname "$0")" && pwd)
[ $# -eq 1 ] || { echo "usage: $0 DATA_FOLDER" >&2; exit 2; }
mkdir -p "$1" && data=$(cd "$1" && pwd) || exit 1
exec java -Dosgi.framework="file:$(echo "$here"/plugins/org.eclipse.osgi-*.jar)" \
  -jar "$(echo "$here"/plugins/org.eclipse.equinox.launcher-*.jar)" \
  -configuration "$here/configuration" -data "$data" -consoleLog
