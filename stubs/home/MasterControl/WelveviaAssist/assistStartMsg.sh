#!/bin/sh
# Stand-in for the desk script that shows a message on its screen: prints one line.
echo "assistStartMsg"
