#!/usr/bin/env bash
# Installs (apt-get, when missing) and starts the servers the programs and tests need:
# MariaDB (databases mi_finance, mi_msg, mi_smart), Redis, and Prosody (XMPP).
# Idempotent: a server already running is left as it is.
set -euo pipefail
export DEBIAN_FRONTEND=noninteractive
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo

need=""
command -v mariadbd >/dev/null || need="$need mariadb-server"
command -v redis-server >/dev/null || need="$need redis-server"
command -v prosodyctl >/dev/null || need="$need prosody"
if [ -n "$need" ]; then
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq $need >/dev/null
fi

# --- MariaDB: mixed-case table names in msg and smart need lower_case_table_names=1
CNF=/etc/mysql/mariadb.conf.d/99-mi.cnf
if [ ! -f "$CNF" ]; then
  printf '[mysqld]\nlower_case_table_names=1\nbind-address=127.0.0.1\n' | $SUDO tee "$CNF" >/dev/null
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  $SUDO mkdir -p /run/mysqld && $SUDO chown mysql:mysql /run/mysqld
  ($SUDO mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 1 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
$SUDO mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS mi_finance DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS mi_msg DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS mi_smart DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'mi'@'127.0.0.1' IDENTIFIED BY 'mi';
CREATE USER IF NOT EXISTS 'mi'@'localhost' IDENTIFIED BY 'mi';
GRANT ALL ON mi_finance.* TO 'mi'@'127.0.0.1';
GRANT ALL ON mi_msg.* TO 'mi'@'127.0.0.1';
GRANT ALL ON mi_smart.* TO 'mi'@'127.0.0.1';
GRANT ALL ON mi_finance.* TO 'mi'@'localhost';
GRANT ALL ON mi_msg.* TO 'mi'@'localhost';
GRANT ALL ON mi_smart.* TO 'mi'@'localhost';
SQL

# --- Redis (smart: online users)
if ! redis-cli -h 127.0.0.1 ping >/dev/null 2>&1; then
  redis-server --bind 127.0.0.1 --port 6379 --daemonize yes >/dev/null
  for i in $(seq 1 30); do redis-cli -h 127.0.0.1 ping >/dev/null 2>&1 && break; sleep 1; done
fi

# --- Prosody (msg: XMPP push)
# Self-signed certificate for localhost (STARTTLS is required by XmppSender), the sender account
# mipush/mipush and the test recipient mitest/mitest on VirtualHost "localhost", and a truststore
# for the JVM at /var/lib/mi/xmpp-truststore.jks (password changeit).
command -v openssl >/dev/null || { $SUDO apt-get update -qq; $SUDO apt-get install -y -qq openssl >/dev/null; }
PCERT=/etc/prosody/certs/localhost
if [ ! -s "$PCERT.crt" ] || [ ! -s "$PCERT.key" ]; then
  $SUDO openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=localhost \
    -addext subjectAltName=DNS:localhost -keyout "$PCERT.key" -out "$PCERT.crt" 2>/dev/null
  $SUDO chown prosody:prosody "$PCERT.key" "$PCERT.crt"
  $SUDO chmod 640 "$PCERT.key"
  $SUDO prosodyctl stop >/dev/null 2>&1 || true
fi
$SUDO mkdir -p /run/prosody /var/lib/mi && $SUDO chown prosody:prosody /run/prosody
if ! $SUDO prosodyctl status >/dev/null 2>&1; then
  $SUDO prosodyctl start >/dev/null
  for i in $(seq 1 30); do (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null && break; sleep 1; done
fi
for acct in mipush mitest; do
  [ -f "/var/lib/prosody/localhost/accounts/$acct.dat" ] || $SUDO prosodyctl register "$acct" localhost "$acct"
done
TRUST=/var/lib/mi/xmpp-truststore.jks
$SUDO rm -f "$TRUST"
$SUDO keytool -importcert -noprompt -alias prosody-localhost -file "$PCERT.crt" \
  -keystore "$TRUST" -storepass changeit -storetype JKS >/dev/null 2>&1
$SUDO chmod 644 "$TRUST"
