package examples.jdbc.rowsets;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import weblogic.jdbc.rowset.SQLComparator;
import weblogic.jdbc.rowset.WLCachedRowSet;

/**
 * Demonstrates the use of WebRowSets to exchange data between
 * the client and server-side.
 */

public class RowSetsServlet extends HttpServlet {
    /**
     * Maps the "action" request parameter to the name of a public method on this class that takes
     * (request, response). Sort reuses search, so renaming a handler means updating this map.
     */
    private Map<String, String> actionMap = null;
    private final static boolean DEBUG = false;
    private static final String PATIENT_SESSION_JNDI = "java:/comp/env/PatientSessionEJB";
    private static final String PATIENT_SESSION_HOME = "PATIENT_EJB_HOME";
    private static final String PATIENT_SESSION_REMOTE = "PATIENT_EJB_REMOTE";
    private static final String PATIENTS_ROWSET = "PATIENTS";
    private static final String ROWSET_LASTNAME = "last_name";
    private static final String SEARCH_CRITERIA = "lastName";
    private static final String SORT_FIELD = "sortField";
    private static final String ROW_ID = "rowId";

    /**
     * @param sc
     */
    public void init(ServletConfig sc) {
        try {
            super.init(sc);

            if (actionMap == null){
                actionMap = new HashMap<String, String>();
                actionMap.put("Home", "home");
                actionMap.put("Search", "search");
                actionMap.put("Sort", "search");
                actionMap.put("Edit", "edit");
                actionMap.put("Save", "save");
            }
            InitialContext context = new InitialContext();
            // The home object is shared through the servlet context. getPatientSession reads it
            // from there rather than looking it up again.
            Object obj = context.lookup(PATIENT_SESSION_JNDI);
            getServletContext().setAttribute(PATIENT_SESSION_HOME, obj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param request
     * @param response
     */
    public void doPost (HttpServletRequest request, HttpServletResponse response) {
        // POST and GET are dispatched identically.
        doGet(request, response);
    }

    /**
     *
     * @param request
     * @param response
     */
    public void doGet (HttpServletRequest request, HttpServletResponse response) {
        
        String action = request.getParameter("action");
        debug("doGet(): action=" + action);
        // A missing or unmapped action gives a null method name, which sends the request to
        // defaultMethod.
        String methodName = actionMap.get(action);
        debug("doGet(): methodName=" + methodName);

        // Figure out which method on this class to execute.
        // If method invoked is not found, then use default method.
        if (!isNotEmpty(action) || !isNotEmpty(methodName)) {
            try {
                defaultMethod(request, response);
            } catch (Exception e) {
                e.printStackTrace();
                handleException(request, response, e.getMessage());
            }
        } else {
            try {
                // getMethod finds only public methods, so every handler named in actionMap must
                // stay public with exactly this signature.
                Method m = getClass().getMethod(methodName,
                        Class.forName("javax.servlet.http.HttpServletRequest"),
                        Class.forName("javax.servlet.http.HttpServletResponse"));
                m.invoke(this, request, response);
            } catch (InvocationTargetException ite) {
                System.err.println("InvocationTargetException occurred: " + ite.getMessage());
                // The handler's own exception arrives wrapped. Its cause carries the message shown
                // on the error page.
                Throwable cause = ite.getCause();
                cause.printStackTrace();
                handleException(request, response, cause.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                handleException(request, response, e.getMessage());
            }
        }
    }

    /**
     *
     * @param request
     * @param response
     * @throws IOException
     * @throws ServletException
     */
    public void defaultMethod(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException, Exception {

        // Loads the rowset into the HTTP session, so later search, edit and save requests work on
        // that cached copy.
        getPatients(request); // pre-loads the rowset for subsequent calls.
        getServletContext().getRequestDispatcher("/Search.jsp").forward(request, response);
    }

    /**
     * Displays Search.jsp
     * @param request
     * @param response
     * @throws IOException
     * @throws ServletException
     */
    public void home(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException, Exception {

        getServletContext().getRequestDispatcher("/Search.jsp").forward(request, response);
    }

    /**
     * Invoked when user clicks Search or Sort button
     * @param request
     * @param response
     * @throws IOException
     * @throws ServletException
     */
    public void  search(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException, Exception {

        WLCachedRowSet wlRowSet = null;
        SearchPredicate predicate = null;
        SQLComparator comparator = null;
        String sortField = null;

        String lastName = request.getParameter(SEARCH_CRITERIA);
        debug("search(): lastName=" + lastName);
        // Falls back to last_name only when the parameter is absent. An empty string is still
        // passed on to SQLComparator.
        sortField = (request.getParameter(SORT_FIELD) != null)
            ? request.getParameter(SORT_FIELD) : ROWSET_LASTNAME;
        debug("search(): sortField=" + sortField);

        // An empty last name goes to the error page; there is no search that lists every patient.
        if (isNotEmpty(lastName)) {
            try {
                wlRowSet = getPatients(request);
                predicate = new SearchPredicate(ROWSET_LASTNAME, lastName);
                comparator = new SQLComparator(sortField);

                // Filter and sorter are set on the rowset held in the session, so they stay in
                // effect for later edit and save requests.
                wlRowSet.setFilter(predicate);
                wlRowSet.setSorter(comparator);
            } catch (Exception e) {
                System.err.println("Error occurred while filtering/sorting: " + e.getMessage());
                handleException(request, response, e.getMessage());
                return;
            }
            // The page gets a copy, so iterating it does not move the cursor of the session
            // rowset.
            request.setAttribute("patients", wlRowSet.createCopy());
            request.setAttribute(SEARCH_CRITERIA, lastName);
            printRowSetXML(wlRowSet);
            getServletContext().getRequestDispatcher("/Patients.jsp").forward(request, response);
        } else {
            handleException(request, response, "Search criteria was not found.");
        }
    }

    /**
     * Invoked when the user clicks Edit.
     * @param request
     * @param response
     * @throws IOException
     * @throws ServletException
     */
    public void edit(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException, Exception {

        Map patient = null;
        String rowId = request.getParameter(ROW_ID);
        debug("edit(): rowId=" + rowId);

        if (isNotEmpty(rowId)) {

            try {
                // A non-numeric rowId throws NumberFormatException here, which is routed to the
                // error page.
                patient = getPatients(request).getRow(Integer.parseInt(rowId));
            } catch (Exception e) {
                System.err.println("Error occurred while getting row for edit: " + e.getMessage());
                handleException(request, response, e.getMessage());
                return;
            }
            request.setAttribute(ROW_ID, rowId);
            request.setAttribute("patient", patient);
            getServletContext().getRequestDispatcher("/Edit.jsp").forward(request, response);
        } else {
            handleException(request, response, "Row id was not found.");
        }
    }

    /**
     * Invoked when the user clicks Save.  Captures user updates and persists them.
     * @param request
     * @param response
     * @throws IOException
     * @throws ServletException
     */
    public void save(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException, Exception {

        PatientSession ps = null;
        WLCachedRowSet wlRowSet = null;
        String rowId = request.getParameter(ROW_ID);
        debug("save(): rowId=" + rowId);

        if (isNotEmpty(rowId)) {
            try {
                wlRowSet = getPatients(request);
                // JDBC absolute() is 1-based, so form row 0 becomes row 1. edit passes rowId to
                // getRow unchanged.
                wlRowSet.absolute(Integer.parseInt(rowId) + 1); // +1 because row num in form starts at zero.

                // Perform updates
                wlRowSet.updateString("first_name", request.getParameter("firstName"));
                wlRowSet.updateString("middle_name", request.getParameter("middleName"));
                wlRowSet.updateString(ROWSET_LASTNAME, request.getParameter("lastName"));
                wlRowSet.updateString("email", request.getParameter("email"));
                wlRowSet.updateString("phone", request.getParameter("phone"));
                // updateRow writes the new values into the cached row only. The database changes
                // only through updatePatient below.
                wlRowSet.updateRow();

                printRowSetXML(wlRowSet);

                // Persist update server-side.  If you wamt to remove this call and just update
                // the patient row client-side for the purpose of testing, you need to remove
                // the reference to the patients rowset that is stored in session so that it doesn't
                // fetch the original rowset with the data as it is in the DB.
                ps = getPatientSession(request);
                // The whole session rowset is sent to the bean, and the session keeps the updated
                // copy.
                ps.updatePatient(wlRowSet);
            } catch (Exception e) {
                System.err.println("Error occurred while updating: " + e.getMessage());
                handleException(request, response, e.getMessage());
                return;
            }
            getServletContext().getRequestDispatcher("/Confirmation.jsp").forward(request, response);
        } else {
            handleException(request, response, "Row id was not found.");
        }
    }

    /**
     * @param request
     * @throws Exception
     */
    private WLCachedRowSet getPatients(HttpServletRequest request) throws Exception {
        // getSession() creates a session if none exists. The rowset is fetched once per session,
        // so later database changes are not seen until a new session starts.
        HttpSession httpSession = request.getSession();

        WLCachedRowSet wlRowSet = (WLCachedRowSet)httpSession.getAttribute(PATIENTS_ROWSET);

        if (wlRowSet == null) {
            debug("getPatients(): Getting patients from server-side.");
            wlRowSet = getPatientSession(request).getPatients();
            httpSession.setAttribute(PATIENTS_ROWSET, wlRowSet);
            printRowSetXML(wlRowSet);
        } else {
            debug("getPatients(): Getting patients from session.");
        }
        return wlRowSet;
    }

    /**
     * @param request
     * @return
     * @throws Exception
     */
    private PatientSession getPatientSession(HttpServletRequest request)
            throws Exception {

        HttpSession httpSession = request.getSession();
        PatientSession ps = null;

        // Try to get remote object reference from session first
        ps = (PatientSession)httpSession.getAttribute(PATIENT_SESSION_REMOTE);

        if (ps == null) {
            // Remote obj not in session, so ask for it from the server
            PatientSessionHome psh = (PatientSessionHome)getServletContext().getAttribute(PATIENT_SESSION_HOME);
            ps = psh.create();
            httpSession.setAttribute(PATIENT_SESSION_REMOTE, ps);
        }
        return ps;
    }

    /**
     * Prints out the rowset in XML format
     * @param wlRowSet
     */
    private void printRowSetXML(WLCachedRowSet wlRowSet) {
        // Runs on every load and save regardless of DEBUG. Only SQLException is caught.
        try {
            StringWriter sw = new StringWriter();
            wlRowSet.writeXml(new PrintWriter(sw));

            System.out.println("\n<---- START Patient RowSet ---->\n" + sw.toString() + "\n<---- END Patient RowSet ---->\n");
        } catch (SQLException sqe) {
            System.err.println("Unable to print rowset XML: " + sqe.getMessage());
        }
    }

    /**
     * Forwards the request to the Error.jsp.
     * @param request
     * @param response
     * @param msg
     */
    private void handleException(HttpServletRequest request, HttpServletResponse response, String msg) {
        request.setAttribute("error", msg);
        // If the forward itself fails, for example because the response is already committed, the
        // error is only logged.
        RequestDispatcher rd = getServletContext().getRequestDispatcher("/Error.jsp");
        try {
            rd.forward(request, response);
        } catch (Exception e) {
            System.err.println("Error while handling exception: " + e.getMessage());
            e.printStackTrace();            
        }
    }

    /**
     * Checks if value exists
     * @param value String value to validate
     * @return boolean
     */
    private boolean isNotEmpty(String value) {
        boolean ret = true;
        // null and "" count as empty. A whitespace-only value counts as present.
        if (value == null || value.length() <= 0) {
            ret = false;
        }
        return ret;
    }

    /**
     * Print statements allowed by this servlet
     * @param msg String message to print
     */
    private void debug(String msg) {
        // DEBUG is a compile-time false constant, so this body never runs.
        if (DEBUG) {
            System.out.println("s." + msg);
        }
    }
}
