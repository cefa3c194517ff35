#!/usr/bin/env bash
# Installs what the build needs beside Java and Maven: Debian's aapt, the framework resources it
# compiles against, and unzip for the AARs. Run as root.
set -euo pipefail
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] \
    && command -v unzip >/dev/null; then
  exit 0
fi
apt-get update
apt-get install -y aapt android-framework-res unzip
