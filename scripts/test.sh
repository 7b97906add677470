#!/usr/bin/env bash
# The project's one test command: starts the servers the tests need, gives the tests empty MariaDB
# databases (mi_finance, mi_msg, mi_smart are dropped and made anew, so that each schema.sql applies
# whole), then builds and tests all modules.
set -euo pipefail
cd "$(dirname "$0")/.."
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
bash scripts/servers.sh
for db in mi_finance mi_msg mi_smart; do
  $SUDO mysql -uroot -e "DROP DATABASE IF EXISTS $db; CREATE DATABASE $db DEFAULT CHARACTER SET utf8mb4;"
done
mvn -B verify "$@"
