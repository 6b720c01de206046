package com.google.android.gms.cl.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs shell commands, as root through "su" or plainly through "sh".
 */
public class ShellUtils {

    public static class CommandResult {
        /**
         * The shell's exit value, or -1 when the shell could not be run.
         */
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    public static boolean checkRootPermission() {
        // Output is not read. 0 only when su starts and its shell exits cleanly.
        return execCommand("echo root", true, false).result == 0;
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        return execCommand(command, isRoot, true);
    }

    public static CommandResult execCommand(String command, boolean isRoot, boolean needResultMsg) {
        List<String> commands = new ArrayList<String>();
        commands.add(command);
        return execCommand(commands, isRoot, needResultMsg);
    }

    /**
     * Writes the commands to one shell's input, then "exit", and waits for it to end.
     */
    public static CommandResult execCommand(List<String> commands, boolean isRoot, boolean needResultMsg) {
        if (commands == null || commands.isEmpty()) {
            // An empty or null list never starts a shell and reports -1 with no messages.
            return new CommandResult(-1, null, null);
        }
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped. getBytes uses the platform default charset.
                if (command != null) {
                    os.write(command.getBytes());
                    os.writeBytes("\n");
                }
            }
            // The trailing "exit" and closing the input end the shell after the last command.
            // Without them waitFor would wait for more input.
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            // Output is read only after the shell has ended, so successMsg and errorMsg hold
            // everything it printed.
            int result = process.waitFor();
            String successMsg = null;
            String errorMsg = null;
            if (needResultMsg) {
                successMsg = read(new BufferedReader(new InputStreamReader(process.getInputStream())));
                errorMsg = read(new BufferedReader(new InputStreamReader(process.getErrorStream())));
            }
            return new CommandResult(result, successMsg, errorMsg);
        } catch (Exception e) {
            // Any failure, including an interrupted wait, reports -1 with the exception's message
            // as errorMsg.
            return new CommandResult(-1, null, e.getMessage());
        } finally {
            if (process != null) {
                // Runs on every path, so the shell process is always ended before returning.
                process.destroy();
            }
        }
    }

    private static String read(BufferedReader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines are joined without separators: "a" and "b" become "ab".
            text.append(line);
        }
        reader.close();
        return text.toString();
    }
}
