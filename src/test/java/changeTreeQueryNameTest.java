import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class changeTreeQueryNameTest {
	
	@Rule
	public TemporaryFolder	tmp = new TemporaryFolder();

	@Test
	public void renamesQueryNamesOnEveryLine() throws Exception {
		File	names = tmp.newFile("names.txt");
		File	tree  = tmp.newFile("tree.phy");
		File	out   = new File(tmp.getRoot(), "out.phy");
		Files.write(names.toPath(), "q1\tHomo_sapiens\n\nq2\tMus_musculus\n".getBytes(StandardCharsets.UTF_8));
		Files.write(tree.toPath(), "((q1:0.1,q2:0.2):0.3,q10:0.4);\n(q2:0.5,q1:0.6);\n".getBytes(StandardCharsets.UTF_8));
		changeTreeQueryName.main(new String[]{names.getPath(), tree.getPath(), out.getPath()});
		assertEquals("((Homo_sapiens:0.1,Mus_musculus:0.2):0.3,q10:0.4);\n(Mus_musculus:0.5,Homo_sapiens:0.6);\n",
				new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
	}
}
