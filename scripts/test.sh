#!/usr/bin/env bash
# The project's one test command: starts the servers the tests need, then builds and tests all modules.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/servers.sh
mvn -B verify "$@"
