/*
 * Runs a host system as system A against the agent cluster and the platform. It starts the client
 * and the online checker, waits for online, and registers a unit service and an exchange service.
 * It then reads an account with its departments, members and root views, uploads a unit, feeds a
 * unit-update signal to ExtIntfController and waits for the callback. Last it sends one exchange,
 * stops the checker and the client, and exits.
 */
package com.rentedex.ocip.example;

import com.rentedex.ocip.client.OcipClient;
import com.rentedex.ocip.client.internal.online.OnlineCheckerImpl;
import com.rentedex.ocip.client.internal.organization.OrganizationManagerImpl;
import com.rentedex.ocip.client.internal.view.ViewManagerImpl;
import com.rentedex.ocip.common.ExtIntfController;
import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.common.org.OcipOrgDepartment;
import com.rentedex.ocip.common.org.OcipOrgMember;
import com.rentedex.ocip.common.org.OcipOrgUnit;
import com.rentedex.ocip.common.org.OcipView;
import com.rentedex.ocip.common.utils.Agent;
import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.exchange.ExchangeManager;
import com.rentedex.ocip.exchange.entry.ExchangePackage;
import com.rentedex.ocip.exchange.entry.ExchangeProperty;
import com.rentedex.ocip.exchange.handler.OcipExchangeHandler;
import com.rentedex.ocip.exchange.service.IExchangeService;
import com.rentedex.ocip.online.OnlineChecker;
import com.rentedex.ocip.org.agent.UnitAgent;
import com.rentedex.ocip.org.service.OcipUnitService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The host's part, against the two stand-ins of the README: the agent cluster (Ignite, 127.0.0.1)
 * and the platform (http://127.0.0.1:8090/ocip/intf, the default of global.properties).
 */
public class HostExample {

    /**
     * Counted down by HostUnitService.onUpdate; main waits on it after sending the signal, and the
     * first update releases it.
     */
    static final CountDownLatch UNIT_UPDATED = new CountDownLatch(1);

    /** the host's unit service: the platform's unit changes arrive here */
    static class HostUnitService implements OcipUnitService {
        public void onUpdateFull(String values) {
            System.out.println("unit full sync: " + values);
        }

        public void onUpdate(String values) {
            System.out.println("unit update received: " + values);
            UNIT_UPDATED.countDown();
        }

        public void onDelete(String values) {
            System.out.println("unit delete received: " + values);
        }
    }

    /** the host's collaboration exchange */
    static class HostCollaboration implements IExchangeService {
        /**
         * The same name is passed to sendExchange near the end of main.
         */
        public String getServiceName() {
            return "collaboration";
        }

        /**
         * Accepts every package, answering true.
         */
        public Object exchangeReceive(ExchangePackage exchangePackage) {
            System.out.println("exchange received: " + exchangePackage.getHeader().getSubject());
            return true;
        }

        /**
         * methodName is not used; param[0] becomes both the header subject and a "subject"
         * property, so a call without parameters throws ArrayIndexOutOfBoundsException and a null
         * one gives "null". The sender is member a-m41 of system A.
         */
        public ExchangePackage exchangeSend(String methodName, Object... param) {
            ExchangePackage pkg = new ExchangePackage();
            pkg.getHeader().setSubject(String.valueOf(param[0]));
            pkg.getHeader().setSender(new Address("member", "a-m41", "A"));
            ExchangeProperty property = new ExchangeProperty();
            property.setName("subject");
            property.setValue(String.valueOf(param[0]));
            pkg.getBody().add(property);
            return pkg;
        }
    }

    public static void main(String[] args) throws Exception {
        OcipService.setSysCode("A");
        OcipClient.start("A", "127.0.0.1");
        OnlineChecker.getOrCreate(new OnlineCheckerImpl(), null).start();
        // Waits at most 150 × 100 ms, about 15 s, and carries on even if still offline; the
        // printed state shows which.
        for (int i = 0; i < 150 && !OnlineChecker.isOnline(); i++) {
            Thread.sleep(100);
        }
        System.out.println("online: " + OnlineChecker.isOnline() + ", ping " + OnlineChecker.getOnlineInfo().getTime() + " ms");

        // Registered before the signal below is sent, so the update has a receiver.
        OcipService.registerBean(OcipUnitService.class, new HostUnitService());
        new OcipExchangeHandler();
        ExchangeManager.getInstance().registerService(new HostCollaboration());

        OrganizationManagerImpl organization = new OrganizationManagerImpl();
        // The account is found by system A's local id, and its platform id then drives the
        // department and member lists.
        OcipOrgUnit account = organization.getAccount("a-u1", "A");
        System.out.println("account a-u1 is " + account.getName() + " (platform id " + account.getId() + ")");
        for (OcipOrgDepartment department : organization.getAccountDepartments(account.getId())) {
            System.out.println("  department " + department.getId() + " " + department.getName());
        }
        for (OcipOrgMember member : organization.getAccountMembers(account.getId())) {
            System.out.println("  member " + member.getId() + " " + member.getName() + " (" + member.getLoginName() + ")");
        }
        ViewManagerImpl views = new ViewManagerImpl();
        views.setOrganizationManager(organization);
        for (OcipView view : views.getAllRootView("a-u1")) {
            System.out.println("  root view " + view.getId() + " " + view.getViewName() + ", has children: " + view.isParent());
        }

        System.out.println("upload: " + Agent.getInstance(UnitAgent.class).upload("[{\"id\":\"a-u1\",\"name\":\"集团总部\"}]"));
        // params is itself JSON held as a string, hence the double escaping: it holds signal
        // UNIT_UPDATE with param ["a-u1"].
        String signal = "{\"head\":{\"module\":\"org.signal\"},\"params\":\"{\\\"signal\\\":\\\"UNIT_UPDATE\\\",\\\"param\\\":[\\\"a-u1\\\"]}\"}";
        System.out.println("signal answered: " + ExtIntfController.main(signal));
        // await gives up after 10 s and its result is ignored, so the example goes on either way.
        UNIT_UPDATED.await(10, TimeUnit.SECONDS);

        System.out.println("exchange sent: " + ExchangeManager.getInstance().sendExchange("collaboration", "send", "季度计划"));

        OnlineChecker.getOrCreate(new OnlineCheckerImpl(), null).stop();
        OcipClient.stop();
        // Ends the JVM whatever threads are still running.
        System.exit(0);
    }
}
