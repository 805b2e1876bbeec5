#!/usr/bin/env bash
# Starts the stand-in Bukkit server (stubs/) in ./server, with the built plugin in server/plugins/.
# The folder is kept between starts; delete it for a fresh server. Type "stop" to stop.
set -e
cd "$(dirname "$0")"
mkdir -p server/plugins
cp target/oz-*.jar server/plugins/
cd server && exec java -jar ../stubs/target/bukkit-stand-in-1.0.jar
