/*
 * Runs the PatientSessionEJB lifecycle callbacks with a per-callback method state set and the bean
 * pushed on AllowedMethodsHelper, and restores both afterwards. Each callback saves the current
 * state, sets its own value (1 for setSessionContext, 4 for ejbCreate, 16 for ejbRemove, 32 for
 * ejbActivate, 64 for ejbPassivate), delegates to the superclass, then restores the saved value
 * and pops the bean in a finally block. The remaining members are unchecked getters and setters
 * for per-instance fields the caller stores on the bean, such as busy, local, needs-remove,
 * creator-of-tx, context, transaction and load user.
 */
package examples.jdbc.rowsets;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;
import weblogic.ejb.container.internal.AllowedMethodsHelper;

public final class PatientSessionEJB_sgsjnk_Impl extends PatientSessionEJB implements WLEnterpriseBean, PatientSessionEJB_sgsjnk_Intf {
    /**
     * Starts at 0. The setter can replace it, but each callback puts back the value it found, so a
     * callback leaves it unchanged on exit.
     */
    private int __WL_method_state;
    private boolean __WL_busy;
    private boolean __WL_isLocal;
    private boolean __WL_needsRemove;
    private boolean __WL_creatorOfTx;
    private EJBContext __WL_EJBContext;
    private Transaction __WL_bmtx;
    private Object __WL_loadUser;

    /**
     * Sets busy and isLocal to false, the same values a boolean field would get by default.
     */
    public PatientSessionEJB_sgsjnk_Impl() {
        this.__WL_busy = false;
        this.__WL_isLocal = false;
    }

    public boolean __WL_isBusy() {
        return this.__WL_busy;
    }

    public void __WL_setBusy(final boolean busy) {
        this.__WL_busy = busy;
    }

    public boolean __WL_getIsLocal() {
        return this.__WL_isLocal;
    }

    public void __WL_setIsLocal(final boolean local) {
        this.__WL_isLocal = local;
    }

    public Transaction __WL_getBeanManagedTransaction() {
        return this.__WL_bmtx;
    }

    public void __WL_setBeanManagedTransaction(final Transaction bmtx) {
        this.__WL_bmtx = bmtx;
    }

    public EJBContext __WL_getEJBContext() {
        return this.__WL_EJBContext;
    }

    public void __WL_setEJBContext(final EJBContext ejbContext) {
        this.__WL_EJBContext = ejbContext;
    }

    public int __WL_getMethodState() {
        return this.__WL_method_state;
    }

    public void __WL_setMethodState(final int state) {
        this.__WL_method_state = state;
    }

    public boolean __WL_needsRemove() {
        return this.__WL_needsRemove;
    }

    public void __WL_setNeedsRemove(final boolean needsRemove) {
        this.__WL_needsRemove = needsRemove;
    }

    public void __WL_setLoadUser(final Object user) {
        this.__WL_loadUser = user;
    }

    public Object __WL_getLoadUser() {
        return this.__WL_loadUser;
    }

    public void __WL_setCreatorOfTx(final boolean creatorOfTx) {
        this.__WL_creatorOfTx = creatorOfTx;
    }

    public boolean __WL_isCreatorOfTx() {
        return this.__WL_creatorOfTx;
    }

    public void ejbActivate() {
        // Saving the prior state lets the finally block put back whatever was set before, so an
        // enclosing call sees its own state again once this callback returns.
        final int old_state = this.__WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            this.__WL_method_state = 32;
            super.ejbActivate();
        }
        finally {
            this.__WL_method_state = old_state;
            AllowedMethodsHelper.popBean();
        }
    }

    public void ejbPassivate() {
        final int old_state = this.__WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            this.__WL_method_state = 64;
            super.ejbPassivate();
        }
        finally {
            this.__WL_method_state = old_state;
            AllowedMethodsHelper.popBean();
        }
    }

    public void ejbRemove() {
        final int old_state = this.__WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            this.__WL_method_state = 16;
            super.ejbRemove();
        }
        finally {
            this.__WL_method_state = old_state;
            AllowedMethodsHelper.popBean();
        }
    }

    public void setSessionContext(final SessionContext ctx) {
        final int old_state = this.__WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            this.__WL_method_state = 1;
            super.setSessionContext(ctx);
        }
        finally {
            this.__WL_method_state = old_state;
            AllowedMethodsHelper.popBean();
        }
    }

    public void ejbCreate() throws CreateException {
        final int old_state = this.__WL_method_state;
        try {
            AllowedMethodsHelper.pushBean(this);
            this.__WL_method_state = 4;
            super.ejbCreate();
        }
        finally {
            this.__WL_method_state = old_state;
            AllowedMethodsHelper.popBean();
        }
    }
}
