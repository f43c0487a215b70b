#!/usr/bin/env bash
# Starts the local backend as root, if not up yet: PostgreSQL (a cluster of its own in /tmp, which
# its user can reach wherever the checkout is, on port 5433) and
# Parse Server on http://127.0.0.1:1337/parse (app id and client key as in the app's strings).
set -e
cd "$(dirname "$0")/.."
curl -sf http://127.0.0.1:1337/parse/health >/dev/null && exit 0
pg() { runuser -u postgres -- "$@"; }
bin=$(ls -d /usr/lib/postgresql/*/bin | tail -1)
d=/tmp/plaforgaz-pg
mkdir -p $d target
if [ ! -f $d/PG_VERSION ]; then
  chown postgres $d
  pg $bin/initdb -A trust -U postgres -D $d >/dev/null
fi
pg $bin/pg_ctl status -D $d >/dev/null ||
  pg $bin/pg_ctl start -w -D $d -l $d/log -o "-p 5433 -k /tmp -c listen_addresses=127.0.0.1"
[ -d node_modules/parse-server ] || npm ci --no-audit --no-fund
setsid node_modules/.bin/parse-server --appId plaforgaz --clientKey plaforgaz-client --masterKey plaforgaz-master \
  --databaseURI postgres://postgres@127.0.0.1:5433/postgres --port 1337 > target/parse.log 2>&1 &
for i in $(seq 60); do curl -sf http://127.0.0.1:1337/parse/health >/dev/null && exit 0; sleep 1; done
cat target/parse.log; exit 1
