/*
 * A command-line program that builds a SOAP 1.2 port from a WSDL location and calls eight
 * operations on it once each, in a fixed order, printing each returned value. The WSDL location
 * defaults to AxisService.WSDL_LOCATION and can be replaced by the first argument. That argument
 * is used as a local file path if such a file exists, and is otherwise parsed as a URL. All calls
 * share one port and pass empty strings or null lists. An exception from any call leaves main, so
 * the later calls and the exit call are skipped.
 */
package cn.com.gallaria.mi.service.info.axisService;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;

public final class AxisServicePortType_AxisServiceHttpSoap12Endpoint_Client {

    private static final QName SERVICE_NAME = new QName("http://ws", "AxisService");

    /**
     * Only the static main is used, so no instances are created.
     */
    private AxisServicePortType_AxisServiceHttpSoap12Endpoint_Client() {
    }

    public static void main(String args[]) throws Exception {
        URL wsdlURL = AxisService.WSDL_LOCATION;
        // A missing, null or empty first argument keeps the default location.
        if (args.length > 0 && args[0]!= null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                // An existing file takes priority, so a path that exists on disk becomes a file:
                // URL and is never parsed as a plain URL string.
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // If the argument is neither an existing file nor a valid URL, the stack trace is
                // printed and wsdlURL keeps the default, so the run goes on.
                e.printStackTrace();
            }
        }
      
        AxisService ss = new AxisService(wsdlURL, SERVICE_NAME);
        // Every call below goes through this one proxy.
        AxisServicePortType port = ss.getAxisServiceHttpSoap12Endpoint();  

        {
            System.out.println("Invoking getGRYE...");
            java.lang.String _getGRYE_args0 = "";
            java.lang.String _getGRYE_args1 = "";
            java.lang.String _getGRYE_args2 = "";
            java.lang.String _getGRYE__return = port.getGRYE(_getGRYE_args0, _getGRYE_args1, _getGRYE_args2);
            System.out.println("getGRYE.result=" + _getGRYE__return);


            System.out.println("Invoking getCardState...");
            // A null list is passed here, not an empty one.
            java.util.List<String> _getCardState_args0 = null;
            java.lang.String _getCardState__return = port.getCardState(_getCardState_args0);
            System.out.println("getCardState.result=" + _getCardState__return);


            System.out.println("Invoking getName...");
            // getName returns nothing, so only the "Invoking" line is printed for it.
            port.getName();


            System.out.println("Invoking jhSBK...");
            java.lang.String _jhSBK_args0 = "";
            java.lang.String _jhSBK_args1 = "";
            java.lang.String _jhSBK_args2 = "";
            java.lang.String _jhSBK__return = port.jhSBK(_jhSBK_args0, _jhSBK_args1, _jhSBK_args2);
            System.out.println("jhSBK.result=" + _jhSBK__return);


            System.out.println("Invoking getCard...");
            java.util.List<String> _getCard_args0 = null;
            java.lang.String _getCard__return = port.getCard(_getCard_args0);
            System.out.println("getCard.result=" + _getCard__return);


            System.out.println("Invoking getGRJFXX...");
            java.lang.String _getGRJFXX_args0 = "";
            java.lang.String _getGRJFXX_args1 = "";
            java.lang.String _getGRJFXX_args2 = "";
            // This is the only call whose result is a list; it is printed through the list's
            // toString.
            java.util.List<String> _getGRJFXX__return = port.getGRJFXX(_getGRJFXX_args0, _getGRJFXX_args1, _getGRJFXX_args2);
            System.out.println("getGRJFXX.result=" + _getGRJFXX__return);


            System.out.println("Invoking getGRXX...");
            java.lang.String _getGRXX_args0 = "";
            java.lang.String _getGRXX_args1 = "";
            java.lang.String _getGRXX_args2 = "";
            java.lang.String _getGRXX__return = port.getGRXX(_getGRXX_args0, _getGRXX_args1, _getGRXX_args2);
            System.out.println("getGRXX.result=" + _getGRXX__return);


            System.out.println("Invoking getGRYBZH...");
            java.lang.String _getGRYBZH_args0 = "";
            java.lang.String _getGRYBZH_args1 = "";
            java.lang.String _getGRYBZH_args2 = "";
            java.lang.String _getGRYBZH_args3 = "";
            java.lang.String _getGRYBZH__return = port.getGRYBZH(_getGRYBZH_args0, _getGRYBZH_args1, _getGRYBZH_args2, _getGRYBZH_args3);
            System.out.println("getGRYBZH.result=" + _getGRYBZH__return);
        }

        // This line is reached only if every call above returned normally.
        System.exit(0);
    }
}
