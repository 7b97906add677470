/*
 * A command-line check that calls process once through the SOAP 1.1 endpoint port. It resolves a
 * WSDL location, constructs TyjkService with the service QName and asks for that port. Then it
 * prints the string result or the caught fault.
 */
package cn.com.gallaria.mi.service.info.tyjkService;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public final class TyjkServicePortType_TyjkServiceHttpSoap11Endpoint_Client {

    private final static QName SERVICE_NAME = new QName("http://webservice.service.framework.sinobest.cn", "TyjkService");

    private TyjkServicePortType_TyjkServiceHttpSoap11Endpoint_Client() {
    }

    public static void main(String args[]) throws java.lang.Exception {
        URL wsdlURL = TyjkService.WSDL_LOCATION;
        // When the first argument is a path to an existing file, its file URL is used. Otherwise
        // the argument is parsed as a URL. If parsing fails, the stack trace is printed and
        // TyjkService.WSDL_LOCATION stays in use, which may be null.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) {
            File wsdlFile = new File(args[0]);
            try {
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        TyjkService ss = new TyjkService(wsdlURL, SERVICE_NAME);
        TyjkServicePortType port = ss.getTyjkServiceHttpSoap11Endpoint();

        {
            System.out.println("Invoking process...");
            // The call sends empty strings for both instr and ywlb.
            String _process_instr = "";
            String _process_ywlb = "";
            try {
                String _process__return = port.process(_process_instr, _process_ywlb);
                System.out.println("process.result=" + _process__return);


            } catch (TyjkServiceException_Exception e) {
                System.out.println("Expected exception: TyjkServiceException has occurred.");
                System.out.println(e.toString());
            }
        }

        // The program exits with status 0 after either a result or the declared fault. Other
        // exceptions leave main uncaught.
        System.exit(0);
    }

}
