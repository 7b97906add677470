/*
 * Runs the same command-line smoke test of the wmgw web service, but through the port returned by
 * getWmgwSoap. The WSDL location comes from the first argument, as a local file or a URL string,
 * or else from Wmgw.WSDL_LOCATION. The Wmgw service is built from that location and SERVICE_NAME,
 * and the same seven operations are invoked in sequence on one port with empty strings and zero
 * counts. Each result is printed, and the JVM exits with status 0 after the last one.
 */
package cn.com.gallaria.mi.service.msg.smsWebservice;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public final class WmgwSoap_WmgwSoap_Client {

    /**
     * Service name passed with the WSDL URL to the Wmgw constructor; it must match a service in
     * the chosen WSDL for the port to be found.
     */
    private static final QName SERVICE_NAME = new QName("http://tempuri.org/", "wmgw");

    /**
     * Private so no instances are made; only main is meant to be called.
     */
    private WmgwSoap_WmgwSoap_Client() {
    }

    public static void main(String args[]) throws Exception {
        URL wsdlURL = Wmgw.WSDL_LOCATION;
        // The null and empty checks mean that only a non-blank first argument replaces the default
        // location.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                // A path that exists on disk is turned into a file URL; otherwise the text itself
                // must parse as a URL.
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // A parse failure is printed and otherwise ignored, so wsdlURL stays at
                // Wmgw.WSDL_LOCATION.
                e.printStackTrace();
            }
        }
      
        Wmgw ss = new Wmgw(wsdlURL, SERVICE_NAME);
        // Differs from the other client only here, where getWmgwSoap supplies the port used by all
        // seven calls.
        WmgwSoap port = ss.getWmgwSoap();  
        
        {
        // Calls run strictly in sequence; a fault from one propagates out of main and none of the
        // later blocks run.
        System.out.println("Invoking mongateGetDeliver...");
        java.lang.String _mongateGetDeliver_userId = "";
        java.lang.String _mongateGetDeliver_password = "";
        int _mongateGetDeliver_iReqType = 0;
        // The arguments are empty credentials and request type 0; the ArrayOfString result is
        // printed through its toString.
        ArrayOfString _mongateGetDeliver__return = port.mongateGetDeliver(_mongateGetDeliver_userId, _mongateGetDeliver_password, _mongateGetDeliver_iReqType);
        System.out.println("mongateGetDeliver.result=" + _mongateGetDeliver__return);


        }
        {
        System.out.println("Invoking mongateMULTIXSend...");
        java.lang.String _mongateMULTIXSend_userId = "";
        java.lang.String _mongateMULTIXSend_password = "";
        java.lang.String _mongateMULTIXSend_multixmt = "";
        java.lang.String _mongateMULTIXSend__return = port.mongateMULTIXSend(_mongateMULTIXSend_userId, _mongateMULTIXSend_password, _mongateMULTIXSend_multixmt);
        System.out.println("mongateMULTIXSend.result=" + _mongateMULTIXSend__return);


        }
        {
        System.out.println("Invoking mongateCsSpSendSmsNew...");
        java.lang.String _mongateCsSpSendSmsNew_userId = "";
        java.lang.String _mongateCsSpSendSmsNew_password = "";
        java.lang.String _mongateCsSpSendSmsNew_pszMobis = "";
        java.lang.String _mongateCsSpSendSmsNew_pszMsg = "";
        // A count of 0 goes with an empty mobile list string; the values are passed through
        // unchanged.
        int _mongateCsSpSendSmsNew_iMobiCount = 0;
        java.lang.String _mongateCsSpSendSmsNew_pszSubPort = "";
        java.lang.String _mongateCsSpSendSmsNew__return = port.mongateCsSpSendSmsNew(_mongateCsSpSendSmsNew_userId, _mongateCsSpSendSmsNew_password, _mongateCsSpSendSmsNew_pszMobis, _mongateCsSpSendSmsNew_pszMsg, _mongateCsSpSendSmsNew_iMobiCount, _mongateCsSpSendSmsNew_pszSubPort);
        System.out.println("mongateCsSpSendSmsNew.result=" + _mongateCsSpSendSmsNew__return);


        }
        {
        System.out.println("Invoking mongateQueryBalance...");
        java.lang.String _mongateQueryBalance_userId = "";
        java.lang.String _mongateQueryBalance_password = "";
        int _mongateQueryBalance__return = port.mongateQueryBalance(_mongateQueryBalance_userId, _mongateQueryBalance_password);
        System.out.println("mongateQueryBalance.result=" + _mongateQueryBalance__return);


        }
        {
        System.out.println("Invoking mongateCsGetStatusReportExEx...");
        java.lang.String _mongateCsGetStatusReportExEx_userId = "";
        java.lang.String _mongateCsGetStatusReportExEx_password = "";
        ArrayOfString _mongateCsGetStatusReportExEx__return = port.mongateCsGetStatusReportExEx(_mongateCsGetStatusReportExEx_userId, _mongateCsGetStatusReportExEx_password);
        System.out.println("mongateCsGetStatusReportExEx.result=" + _mongateCsGetStatusReportExEx__return);


        }
        {
        System.out.println("Invoking mongateCsGetSmsExEx...");
        java.lang.String _mongateCsGetSmsExEx_userId = "";
        java.lang.String _mongateCsGetSmsExEx_password = "";
        ArrayOfString _mongateCsGetSmsExEx__return = port.mongateCsGetSmsExEx(_mongateCsGetSmsExEx_userId, _mongateCsGetSmsExEx_password);
        System.out.println("mongateCsGetSmsExEx.result=" + _mongateCsGetSmsExEx__return);


        }
        {
        System.out.println("Invoking mongateSendSubmit...");
        java.lang.String _mongateSendSubmit_userId = "";
        java.lang.String _mongateSendSubmit_password = "";
        java.lang.String _mongateSendSubmit_pszMobis = "";
        java.lang.String _mongateSendSubmit_pszMsg = "";
        int _mongateSendSubmit_iMobiCount = 0;
        java.lang.String _mongateSendSubmit_pszSubPort = "";
        java.lang.String _mongateSendSubmit_msgId = "";
        // Same fields as the send above plus an empty msgId, passed in parameter order; the
        // returned String is printed as is.
        java.lang.String _mongateSendSubmit__return = port.mongateSendSubmit(_mongateSendSubmit_userId, _mongateSendSubmit_password, _mongateSendSubmit_pszMobis, _mongateSendSubmit_pszMsg, _mongateSendSubmit_iMobiCount, _mongateSendSubmit_pszSubPort, _mongateSendSubmit_msgId);
        System.out.println("mongateSendSubmit.result=" + _mongateSendSubmit__return);


        }

        // Forces termination with status 0, even with other threads still running; reached only if
        // all seven calls returned.
        System.exit(0);
    }

}
