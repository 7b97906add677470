package cn.com.gallaria.mi.stubs.mariadb;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mysql.cj.MysqlConnection;
import com.mysql.cj.Query;
import com.mysql.cj.interceptors.QueryInterceptor;
import com.mysql.cj.log.Log;
import com.mysql.cj.protocol.Resultset;
import com.mysql.cj.protocol.ServerSession;

/**
 * Stand-in for PostgreSQL's nextval('name') on MariaDB: MariaDB reads NEXTVAL(...) as its own
 * sequence function, which takes a sequence name, not a string. Named in the JDBC URL
 * (queryInterceptors=...), this interceptor runs a statement holding nextval('x') as the same text
 * with nextval(x) and hands back that result; the sequences are created by each module's schema.
 */
public class NextvalQueryInterceptor implements QueryInterceptor {

    private static final Pattern NEXTVAL = Pattern.compile("(?i)nextval\\('([A-Za-z0-9_]+)'\\)");

    private Connection connection;

    @Override
    public QueryInterceptor init(MysqlConnection conn, Properties props, Log log) {
        this.connection = (Connection) conn;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Resultset> T preProcess(Supplier<String> sql, Query interceptedQuery) {
        String text = sql.get();
        if (text == null) {
            return null;
        }
        Matcher m = NEXTVAL.matcher(text);
        if (!m.find()) {
            return null;
        }
        try {
            return (T) connection.createStatement().executeQuery(m.replaceAll("nextval($1)"));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean executeTopLevelOnly() {
        return true;
    }

    @Override
    public void destroy() {
    }

    @Override
    public <T extends Resultset> T postProcess(Supplier<String> sql, Query interceptedQuery, T originalResultSet,
            ServerSession serverSession) {
        return null;
    }
}
