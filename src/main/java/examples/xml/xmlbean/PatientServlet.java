/*
 * Turns the posted patient form into a MedicalRecordsDocument tree with one medical visit and one
 * patient. It saves the tree as pretty-printed XML to patientInfo.xml at the web app root, then
 * forwards to xmlBean.jsp with the document as a request attribute. Form fields are copied one to
 * one into the patient, name and address elements. The date of birth is checked first, so a bad
 * date ends the request with 400 before any XML is built or written.
 */
package examples.xml.xmlbean;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.GregorianCalendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.xmlbeans.XmlOptions;

import noNamespace.AddressType;
import noNamespace.Gender;
import noNamespace.MedicalRecordsDocument;
import noNamespace.PatientInfoType;
import noNamespace.PatientNameType;

/**
 * Builds a medical records document from the patient form of xmlBean.jsp, saves it as
 * patientInfo.xml in the web app and hands it back to the page for editing.
 */
public class PatientServlet extends HttpServlet {

  /**
   * uuuu is used because STRICT resolving with yyyy would also need an era; STRICT then rejects
   * impossible dates such as 02-30-2021.
   */
  private static final DateTimeFormatter DOB_FORMAT =
      DateTimeFormatter.ofPattern("MM-dd-uuuu").withResolverStyle(ResolverStyle.STRICT);

  public void doPost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    LocalDate dob;
    try {
      dob = LocalDate.parse(request.getParameter("dob"), DOB_FORMAT);
    } catch (DateTimeParseException e) {
      response.sendError(HttpServletResponse.SC_BAD_REQUEST,
          "Please enter your date of birth in the following format MM-DD-YYYY.");
      return;
    }

    MedicalRecordsDocument xmlBeanDoc = MedicalRecordsDocument.Factory.newInstance();
    PatientInfoType patientInfo = xmlBeanDoc.addNewMedicalRecords().addNewMedicalVisit().addNewPatient();
    patientInfo.setSsn(request.getParameter("ssn"));
    PatientNameType patientName = patientInfo.addNewPatientName();
    patientName.setFirstName(request.getParameter("fname"));
    patientName.setLastName(request.getParameter("lname"));
    // GregorianCalendar counts months from 0, hence the minus one: 03-15-1980 becomes month index
    // 2.
    patientInfo.setDob(new GregorianCalendar(dob.getYear(), dob.getMonthValue() - 1, dob.getDayOfMonth()));
    patientInfo.setGender(Gender.Enum.forString(request.getParameter("gender")));
    patientInfo.setEmail(request.getParameter("email"));
    AddressType address = patientInfo.addNewAddress();
    address.setStreetName1(request.getParameter("street"));
    address.setCity(request.getParameter("city"));
    address.setState(request.getParameter("state"));
    address.setZip(request.getParameter("zip"));
    address.setCountry(request.getParameter("country"));
    patientInfo.setPhone(request.getParameter("phone"));

    // getRealPath gives the file-system location of the web app root; each post writes the whole
    // file again.
    xmlBeanDoc.save(new File(getServletContext().getRealPath("/patientInfo.xml")),
        new XmlOptions().setSavePrettyPrint());
    // The page reads the document under the name xmlBeanDoc; forward needs an uncommitted
    // response, and nothing has been written to it yet.
    request.setAttribute("xmlBeanDoc", xmlBeanDoc);
    getServletContext().getRequestDispatcher("/xmlBean.jsp").forward(request, response);
  }
}
