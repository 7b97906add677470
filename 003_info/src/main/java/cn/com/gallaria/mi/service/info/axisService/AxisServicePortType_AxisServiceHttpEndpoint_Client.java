/*
 * Runs a smoke test against the remote service through its plain HTTP endpoint. It chooses a WSDL
 * location, builds an AxisService, takes a port proxy, then calls each of the eight operations
 * once in a fixed order and prints each result. Every call is made with empty strings or null
 * lists. The classpath WSDL is used unless the first argument names an existing file or a
 * parseable URL. Any exception from a call propagates out of main, so the later operations are
 * skipped.
 */
package cn.com.gallaria.mi.service.info.axisService;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public final class AxisServicePortType_AxisServiceHttpEndpoint_Client {

    private static final QName SERVICE_NAME = new QName("http://ws", "AxisService");

    private AxisServicePortType_AxisServiceHttpEndpoint_Client() {
    }

    public static void main(String args[]) throws Exception {
        URL wsdlURL = AxisService.WSDL_LOCATION;
        // A missing or empty first argument keeps the classpath WSDL, which is itself null when
        // that resource is absent.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                // An existing file path wins; otherwise the argument is parsed as a URL. For
                // example, a nonexistent "missing.wsdl" has no protocol and throws
                // MalformedURLException.
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // A bad argument only prints a stack trace; wsdlURL keeps the classpath value and
                // the run continues.
                e.printStackTrace();
            }
        }
      
        // The service name is passed explicitly and equals AxisService.SERVICE, so any custom WSDL
        // must declare that same service.
        AxisService ss = new AxisService(wsdlURL, SERVICE_NAME);
        // Picks the port for the plain HTTP endpoint QName; every call below goes through this one
        // proxy.
        AxisServicePortType port = ss.getAxisServiceHttpEndpoint();  
        
        {
        System.out.println("Invoking getGRYE...");
        java.lang.String _getGRYE_args0 = "";
        java.lang.String _getGRYE_args1 = "";
        java.lang.String _getGRYE_args2 = "";
        java.lang.String _getGRYE__return = port.getGRYE(_getGRYE_args0, _getGRYE_args1, _getGRYE_args2);
        System.out.println("getGRYE.result=" + _getGRYE__return);


        }
        {
        System.out.println("Invoking getCardState...");
        // A null list is sent as is; this sample builds no real input.
        java.util.List<java.lang.String> _getCardState_args0 = null;
        java.lang.String _getCardState__return = port.getCardState(_getCardState_args0);
        System.out.println("getCardState.result=" + _getCardState__return);


        }
        {
        System.out.println("Invoking getName...");
        // getName returns nothing, so reaching the next step is the only sign it succeeded.
        port.getName();


        }
        {
        System.out.println("Invoking jhSBK...");
        java.lang.String _jhSBK_args0 = "";
        java.lang.String _jhSBK_args1 = "";
        java.lang.String _jhSBK_args2 = "";
        java.lang.String _jhSBK__return = port.jhSBK(_jhSBK_args0, _jhSBK_args1, _jhSBK_args2);
        System.out.println("jhSBK.result=" + _jhSBK__return);


        }
        {
        System.out.println("Invoking getCard...");
        java.util.List<java.lang.String> _getCard_args0 = null;
        java.lang.String _getCard__return = port.getCard(_getCard_args0);
        System.out.println("getCard.result=" + _getCard__return);


        }
        {
        System.out.println("Invoking getGRJFXX...");
        java.lang.String _getGRJFXX_args0 = "";
        java.lang.String _getGRJFXX_args1 = "";
        java.lang.String _getGRJFXX_args2 = "";
        // The list result is printed through List.toString, e.g. "[a, b]" for two entries.
        java.util.List<java.lang.String> _getGRJFXX__return = port.getGRJFXX(_getGRJFXX_args0, _getGRJFXX_args1, _getGRJFXX_args2);
        System.out.println("getGRJFXX.result=" + _getGRJFXX__return);


        }
        {
        System.out.println("Invoking getGRXX...");
        java.lang.String _getGRXX_args0 = "";
        java.lang.String _getGRXX_args1 = "";
        java.lang.String _getGRXX_args2 = "";
        java.lang.String _getGRXX__return = port.getGRXX(_getGRXX_args0, _getGRXX_args1, _getGRXX_args2);
        System.out.println("getGRXX.result=" + _getGRXX__return);


        }
        {
        System.out.println("Invoking getGRYBZH...");
        java.lang.String _getGRYBZH_args0 = "";
        java.lang.String _getGRYBZH_args1 = "";
        java.lang.String _getGRYBZH_args2 = "";
        java.lang.String _getGRYBZH_args3 = "";
        java.lang.String _getGRYBZH__return = port.getGRYBZH(_getGRYBZH_args0, _getGRYBZH_args1, _getGRYBZH_args2, _getGRYBZH_args3);
        System.out.println("getGRYBZH.result=" + _getGRYBZH__return);


        }

        // System.exit(0) ends the JVM even if non-daemon threads are still running.
        System.exit(0);
    }

}
