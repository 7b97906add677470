package cn.com.gallaria.mi.stubs;

/**
 * Starts every stand-in of this module on 127.0.0.1 and serves until a key is pressed.
 */
public class StandIns {

    public static void main(String[] args) throws Exception {
        cn.com.gallaria.mi.stubs.wmgw.WmgwStandIn.start(Integer.getInteger("wmgw.port", 18085));
        cn.com.gallaria.mi.stubs.fastdfs.FastDfsStandIn.start(Integer.getInteger("fastdfs.tracker.port", 22122), Integer.getInteger("fastdfs.storage.port", 23000));
        cn.com.gallaria.mi.stubs.tyjk.TyjkStandIn.start(Integer.getInteger("tyjk.port", 18083));
        cn.com.gallaria.mi.stubs.axis.AxisStandIn.start(Integer.getInteger("axis.port", 18084));
        cn.com.gallaria.mi.stubs.allinone.AllInOneStandIn.start(Integer.getInteger("allinone.port", 18081));
        cn.com.gallaria.mi.stubs.fingard.FingardStandIn.start(Integer.getInteger("fingard.port", 18082));
        System.out.println("stand-ins started; press Enter to stop");
        System.in.read();
        System.exit(0);
    }
}
