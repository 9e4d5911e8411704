#!/bin/bash
# Setup step for this machine: writes the files that Assist reads on a desk (stand-ins from
# stubs/home) and points the clock beat at 127.0.x.0 (the MCS stand-in's UDP port).
set -e
cd "$(dirname "$0")"
mkdir -p /home/MasterControl "/home/MasterControl/DataManagerD/Temp Restore" /home/MasterControl/Assist_Bundles/Incoming /sdcard
cp -r home/MasterControl/. /home/MasterControl/
printf '127.0' > /sdcard/deskid.txt
