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
            return new CommandResult(-1, null, null);
        }
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                if (command != null) {
                    os.write(command.getBytes());
                    os.writeBytes("\n");
                }
            }
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            // Both outputs are read before waitFor, the error output on its own thread, so a shell
            // that writes more than a pipe holds is not left blocked on a full pipe.
            final Process shell = process;
            final String[] error = new String[1];
            Thread errorReader = new Thread(() -> {
                try {
                    error[0] = read(new BufferedReader(new InputStreamReader(shell.getErrorStream())));
                } catch (java.io.IOException e) {
                    error[0] = e.getMessage();
                }
            });
            errorReader.start();
            String successMsg = read(new BufferedReader(new InputStreamReader(process.getInputStream())));
            errorReader.join();
            int result = process.waitFor();
            String errorMsg = error[0];
            if (!needResultMsg) {
                successMsg = null;
                errorMsg = null;
            }
            return new CommandResult(result, successMsg, errorMsg);
        } catch (Exception e) {
            return new CommandResult(-1, null, e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    private static String read(BufferedReader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line);
        }
        reader.close();
        return text.toString();
    }
}
