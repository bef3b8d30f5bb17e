/*
 * Drives role creation, editing, deletion and component assignment through MerchantRoleApplication
 * and checks the outcome with direct SQL on in_merchant_role and in_merchant_role_component. The
 * rolled-back transaction keeps the test codes and role rows from leaking into other tests.
 */
package com.brivitra.merchantcomponent;

import com.brivitra.BrivitraApplication;
import com.brivitra.merchantcomponent.application.MerchantRoleApplication;
import com.brivitra.merchantcomponent.application.command.AddMerchantRoleCommand;
import com.brivitra.merchantcomponent.application.command.EditMerchantRoleCommand;
import com.brivitra.merchantcomponent.application.command.GiveRoleHasComponentCommand;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest(classes = BrivitraApplication.class)
@Transactional
class MerchantRoleApplicationTest {

    @Autowired
    private MerchantRoleApplication application;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Creates a role named cashier under the given code and finds its id by that code, so each
     * code must be unique within a test.
     */
    private long addRole(String code) {
        AddMerchantRoleCommand add = new AddMerchantRoleCommand();
        add.setName("cashier");
        add.setCode(code);
        application.addMerchantRole(add);
        return jdbc.queryForObject("select id from in_merchant_role where code = ?", Long.class, code);
    }

    /**
     * Component ids come back sorted, so list equality does not depend on the order rows were
     * written.
     */
    private List<String> components(long roleId) {
        return jdbc.queryForList("select component_id from in_merchant_role_component where role_id = ? order by component_id",
                String.class, roleId);
    }

    /**
     * Being varargs, a call with no components sends an empty array, which the test uses to clear
     * a role.
     */
    private void give(long roleId, String... components) {
        GiveRoleHasComponentCommand command = new GiveRoleHasComponentCommand();
        command.setRoleId(roleId);
        command.setComponents(components);
        application.giveComponent(command);
    }

    @Test
    void addEditDeleteAndGivingComponentsReplacesTheRolesSetOnly() {
        long id = addRole("mrTestCashier");
        long other = addRole("mrTestOther");
        // A second role with its own component shows that giving components to one role leaves
        // other roles untouched.
        give(other, "9");
        give(id, "1", "2");
        give(id, "2", "3");
        // Giving 2 and 3 after 1 and 2 leaves exactly 2 and 3: the call replaces the role's set
        // instead of adding to it, and the shared 2 is not doubled.
        assertEquals(List.of("2", "3"), components(id));
        give(id);
        assertEquals(List.of(), components(id));
        assertEquals(List.of("9"), components(other));

        EditMerchantRoleCommand edit = new EditMerchantRoleCommand();
        edit.setId(id);
        edit.setName("head cashier");
        edit.setCode("mrTestHead");
        application.editMerchantRole(edit);
        // The new name is found under the new code, so both fields were updated on the same row.
        assertEquals("head cashier", jdbc.queryForObject("select name from in_merchant_role where code = 'mrTestHead'", String.class));

        application.deleteMerchantRole(id);
        // Deletion is checked by id, so a row left behind under either code would fail the count.
        assertEquals(0, jdbc.queryForObject("select count(*) from in_merchant_role where id = ?", Integer.class, id));
    }
}
